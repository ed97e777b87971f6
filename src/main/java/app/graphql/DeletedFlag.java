/*
 * Carries a single boolean telling whether a deletion took effect, as an immutable value.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DeletedFlag {
    public final boolean deleted;

    public DeletedFlag(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeletedFlag)) return false;
        DeletedFlag other = (DeletedFlag) o;
        // Primitive comparison; hashCode boxes the same boolean through Objects.hash, so equal
        // flags hash alike.
        return this.deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(deleted);
    }

    @Override
    public String toString() {
        return "DeletedFlag(" + "deleted=" + deleted + ")";
    }
}
