/*
 * Query data that holds the user field of a response; a null user is allowed and hashes to 0, and
 * equality compares users through AppUtils.objectsEqual.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Query;

public final class UserQueryData implements Query.Data {
    public final User user;

    /**
     * The user is stored as given, because this type adds no null check.
     */
    public UserQueryData(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Data(user=" + this.user + ")";
    }

    @Override
    public int hashCode() {
        User user = this.user;
        if (user == null) {
            return 0;
        }
        return user.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.user, ((UserQueryData) other).user);
    }
}
