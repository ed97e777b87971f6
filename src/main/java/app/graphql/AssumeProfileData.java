/*
 * Root data object of the assumeProfile mutation. It implements Mutation.Data so it can be the
 * parsed result, and its one field is the AssumedProfile union whose typename says which result
 * member the backend answered.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class AssumeProfileData implements com.apollographql.apollo3.api.Mutation.Data {
    public final AssumedProfile assumeProfile;

    public AssumeProfileData(AssumedProfile assumeProfile) {
        this.assumeProfile = assumeProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssumeProfileData)) return false;
        AssumeProfileData other = (AssumeProfileData) o;
        // The check is null-tolerant, so two wrappers are equal exactly when their results are.
        return java.util.Objects.equals(this.assumeProfile, other.assumeProfile);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(assumeProfile);
    }

    @Override
    public String toString() {
        return "AssumeProfileData(" + "assumeProfile=" + assumeProfile + ")";
    }
}
