/*
 * The data root of an update-profile mutation response: it implements Apollo's Mutation.Data
 * marker and holds the single updateProfile result, with equality, hash and string form over it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UpdateProfileData implements com.apollographql.apollo3.api.Mutation.Data {
    public final UpdateProfile updateProfile;

    public UpdateProfileData(UpdateProfile updateProfile) {
        this.updateProfile = updateProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateProfileData)) return false;
        UpdateProfileData other = (UpdateProfileData) o;
        // A null updateProfile equals only another null one.
        return java.util.Objects.equals(this.updateProfile, other.updateProfile);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(updateProfile);
    }

    @Override
    public String toString() {
        return "UpdateProfileData(" + "updateProfile=" + updateProfile + ")";
    }
}
