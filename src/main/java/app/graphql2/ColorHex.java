/*
 * Immutable holder for one nullable hex string, the type ColorsAdapter casts its "muteBgColor"
 * result to. Two instances are equal when their hex strings are equal, or when both are null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ColorHex {
    public final String hex;

    public ColorHex(String hex) {
        this.hex = hex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorHex)) return false;
        ColorHex other = (ColorHex) o;
        return java.util.Objects.equals(this.hex, other.hex);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(hex);
    }

    @Override
    public String toString() {
        return "ColorHex(" + "hex=" + hex + ")";
    }
}
