/*
 * Wraps a single name string and takes its equality, hash and text form from that value alone. Two
 * null names are treated as equal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedValue)) return false;
        NamedValue other = (NamedValue) o;
        return java.util.Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name);
    }

    @Override
    public String toString() {
        return "NamedValue(" + "name=" + name + ")";
    }
}
