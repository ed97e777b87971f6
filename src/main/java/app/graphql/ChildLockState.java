/*
 * Carries a single enabled flag for the child lock, with value equality, so two states with the
 * same flag are interchangeable.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChildLockState {
    public final boolean enabled;

    public ChildLockState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildLockState)) return false;
        ChildLockState other = (ChildLockState) o;
        // A primitive comparison; hashCode boxes the flag through Objects.hash, so true and false
        // hash differently.
        return this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled);
    }

    @Override
    public String toString() {
        return "ChildLockState(" + "enabled=" + enabled + ")";
    }
}
