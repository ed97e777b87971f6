/*
 * Holds a single profile token string as an immutable value that is equal, hashed and printed by
 * that string alone.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProfileTokenData {
    public final String profileToken;

    public ProfileTokenData(String profileToken) {
        this.profileToken = profileToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileTokenData)) return false;
        ProfileTokenData other = (ProfileTokenData) o;
        return java.util.Objects.equals(this.profileToken, other.profileToken);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one string is 31 plus the string's hash: token "ab" hashes to 31 + 3105
        // = 3136, and a null token gives 31.
        return java.util.Objects.hash(profileToken);
    }

    @Override
    public String toString() {
        return "ProfileTokenData(" + "profileToken=" + profileToken + ")";
    }
}
