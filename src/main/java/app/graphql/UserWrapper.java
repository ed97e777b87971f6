/*
 * The query data root that wraps a User2: it implements Apollo's Query.Data marker, with equality,
 * hash and string form over the wrapped user.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UserWrapper implements com.apollographql.apollo3.api.Query.Data {
    public final User2 user;

    public UserWrapper(User2 user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWrapper)) return false;
        UserWrapper other = (UserWrapper) o;
        // A null user equals only another null user.
        return java.util.Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(user);
    }

    @Override
    public String toString() {
        return "UserWrapper(" + "user=" + user + ")";
    }
}
