/*
 * Wraps a single name string. Equals, hashCode and toString depend on it alone, and a null name is
 * allowed and equals another null name.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NameOnly {
    public final String name;

    public NameOnly(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameOnly)) return false;
        NameOnly other = (NameOnly) o;
        return java.util.Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name);
    }

    @Override
    public String toString() {
        return "NameOnly(" + "name=" + name + ")";
    }
}
