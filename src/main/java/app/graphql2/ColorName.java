/*
 * Immutable pair of nullable color and name strings with value semantics. equals compares both
 * fields through Objects.equals, so null matches null. hashCode hashes the same two fields, so
 * equal pairs always share a hash.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ColorName {
    public final String color;
    public final String name;

    public ColorName(String color, String name) {
        this.color = color;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorName)) return false;
        ColorName other = (ColorName) o;
        return java.util.Objects.equals(this.color, other.color)
                && java.util.Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, name);
    }

    @Override
    public String toString() {
        return "ColorName(" + "color=" + color + ", name=" + name + ")";
    }
}
