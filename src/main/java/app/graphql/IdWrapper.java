/*
 * Holds a single id string as an immutable value, the same shape as IdData and IdHolder.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class IdWrapper {
    public final String id;

    public IdWrapper(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdWrapper)) return false;
        IdWrapper other = (IdWrapper) o;
        // Ids are compared null-safely; instances of the other id types never match, because the
        // instanceof check fails.
        return java.util.Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }

    @Override
    public String toString() {
        return "IdWrapper(" + "id=" + id + ")";
    }
}
