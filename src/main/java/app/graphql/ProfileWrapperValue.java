/*
 * Wraps one Profile2 value so it can be compared, hashed and printed as a unit; a null profile is
 * allowed and equals only another null.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProfileWrapperValue {
    public final Profile2 profile;

    public ProfileWrapperValue(Profile2 profile) {
        this.profile = profile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileWrapperValue)) return false;
        ProfileWrapperValue other = (ProfileWrapperValue) o;
        // Equality defers entirely to Profile2's own equals, so this wrapper distinguishes only
        // what that method does.
        return java.util.Objects.equals(this.profile, other.profile);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(profile);
    }

    @Override
    public String toString() {
        return "ProfileWrapperValue(" + "profile=" + profile + ")";
    }
}
