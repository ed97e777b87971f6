/*
 * Holds a child-lock update result: typename names the union member the backend answered, and
 * updateChildLockOk carries the success member's data.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChildLockUpdate {
    public final String typename;
    /**
     * Read this only after typename shows the success member; nothing in this class ties the two
     * fields together or checks that they agree.
     */
    public final UpdateChildLockOk updateChildLockOk;

    public ChildLockUpdate(String typename, UpdateChildLockOk updateChildLockOk) {
        this.typename = typename;
        this.updateChildLockOk = updateChildLockOk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildLockUpdate)) return false;
        ChildLockUpdate other = (ChildLockUpdate) o;
        // Both fields take part, null included.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.updateChildLockOk, other.updateChildLockOk);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, updateChildLockOk);
    }

    @Override
    public String toString() {
        return "ChildLockUpdate(" + "typename=" + typename + ", updateChildLockOk=" + updateChildLockOk + ")";
    }
}
