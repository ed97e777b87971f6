/*
 * Holds the result of a profile deletion as an immutable value: the GraphQL __typename string and
 * a DeletedFlag that carries the boolean outcome. Equality, hashing and the text form all cover
 * both fields.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DeleteProfileResult {
    public final String typename;
    public final DeletedFlag deletedFlag;

    public DeleteProfileResult(String typename, DeletedFlag deletedFlag) {
        this.typename = typename;
        this.deletedFlag = deletedFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteProfileResult)) return false;
        DeleteProfileResult other = (DeleteProfileResult) o;
        // Objects.equals keeps a null typename or deletedFlag from throwing, and two results with
        // both fields null compare equal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.deletedFlag, other.deletedFlag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, deletedFlag);
    }

    @Override
    public String toString() {
        return "DeleteProfileResult(" + "typename=" + typename + ", deletedFlag=" + deletedFlag + ")";
    }
}
