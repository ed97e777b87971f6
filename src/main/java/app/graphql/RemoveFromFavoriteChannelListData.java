/*
 * Operation data that wraps the removeFromFavoriteChannelList result of a response, with equality
 * and hashing taken from that result.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class RemoveFromFavoriteChannelListData implements Operation.Data {
    public final RemoveFromFavoriteChannelList removeFromFavoriteChannelList;

    public RemoveFromFavoriteChannelListData(RemoveFromFavoriteChannelList removeFromFavoriteChannelList) {
        this.removeFromFavoriteChannelList = removeFromFavoriteChannelList;
    }

    @Override
    public String toString() {
        return "Data(removeFromFavoriteChannelList=" + this.removeFromFavoriteChannelList + ")";
    }

    @Override
    public int hashCode() {
        // Unlike the other Data types in this package, this one hashes the wrapped result without
        // a null check, so the result must be non-null before this object is hashed.
        return this.removeFromFavoriteChannelList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFromFavoriteChannelListData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.removeFromFavoriteChannelList, ((RemoveFromFavoriteChannelListData) other).removeFromFavoriteChannelList);
    }
}
