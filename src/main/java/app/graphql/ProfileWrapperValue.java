package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProfileWrapperValue {
    public final Profile2 profile2;

    public ProfileWrapperValue(Profile2 profile2) {
        this.profile2 = profile2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileWrapperValue)) return false;
        ProfileWrapperValue other = (ProfileWrapperValue) o;
        return java.util.Objects.equals(this.profile2, other.profile2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(profile2);
    }

    @Override
    public String toString() {
        return "ProfileWrapperValue(" + "profile2=" + profile2 + ")";
    }
}
