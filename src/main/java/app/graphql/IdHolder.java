/*
 * Holds a single id string as an immutable value, the same shape as IdData.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class IdHolder {
    public final String id;

    public IdHolder(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdHolder)) return false;
        IdHolder other = (IdHolder) o;
        // Ids are compared null-safely; an IdHolder never equals an IdData with the same id,
        // because the instanceof check fails.
        return java.util.Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id);
    }

    @Override
    public String toString() {
        return "IdHolder(" + "id=" + id + ")";
    }
}
