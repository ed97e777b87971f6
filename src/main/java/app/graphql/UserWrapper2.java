/*
 * The query data root that wraps a User3, the same shape as UserWrapper but over a different user
 * type; equality, hash and string form follow the user field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UserWrapper2 implements com.apollographql.apollo3.api.Query.Data {
    public final User3 user;

    public UserWrapper2(User3 user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWrapper2)) return false;
        UserWrapper2 other = (UserWrapper2) o;
        // Nulls compare as in Objects.equals.
        return java.util.Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(user);
    }

    @Override
    public String toString() {
        return "UserWrapper2(" + "user=" + user + ")";
    }
}
