/*
 * Wraps the profile field in one immutable value; two ProfileData are equal exactly when their
 * AvatarList values are, including when both are null.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProfileData {
    public final AvatarList profile;

    public ProfileData(AvatarList profile) {
        this.profile = profile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileData)) return false;
        ProfileData other = (ProfileData) o;
        return java.util.Objects.equals(this.profile, other.profile);
    }

    @Override
    public int hashCode() {
        // A null profile hashes to 31, because Objects.hash starts at 1 and computes 31 * 1 + 0.
        return java.util.Objects.hash(profile);
    }

    @Override
    public String toString() {
        return "ProfileData(" + "profile=" + profile + ")";
    }
}
