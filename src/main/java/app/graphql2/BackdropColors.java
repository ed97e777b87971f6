/*
 * Holds one muted background colour as a ColorHex; equality and hashing depend on that value
 * alone, so two instances with equal colours, or both null, match.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class BackdropColors {
    public final ColorHex muteBgColor;

    public BackdropColors(ColorHex muteBgColor) {
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackdropColors)) return false;
        BackdropColors other = (BackdropColors) o;
        // When both colours are set, this calls ColorHex's own equals.
        return java.util.Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(muteBgColor);
    }

    @Override
    public String toString() {
        return "BackdropColors(" + "muteBgColor=" + muteBgColor + ")";
    }
}
