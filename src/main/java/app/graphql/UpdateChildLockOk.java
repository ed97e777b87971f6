/*
 * Carries the enabled flag of a successful child-lock update as an immutable value, with equality,
 * hash and string form over that flag.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UpdateChildLockOk {
    public final boolean enabled;

    public UpdateChildLockOk(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateChildLockOk)) return false;
        UpdateChildLockOk other = (UpdateChildLockOk) o;
        // The boolean is boxed for Objects.equals, which still compares by value.
        return java.util.Objects.equals(this.enabled, other.enabled);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled);
    }

    @Override
    public String toString() {
        return "UpdateChildLockOk(" + "enabled=" + enabled + ")";
    }
}
