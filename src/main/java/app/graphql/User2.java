/*
 * Holds a user's ChildLockState as an immutable value, compared, hashed and printed by that one
 * field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class User2 {
    public final ChildLockState childLock;

    public User2(ChildLockState childLock) {
        this.childLock = childLock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User2)) return false;
        User2 other = (User2) o;
        // A null childLock equals only another null one.
        return java.util.Objects.equals(this.childLock, other.childLock);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(childLock);
    }

    @Override
    public String toString() {
        return "User2(" + "childLock=" + childLock + ")";
    }
}
