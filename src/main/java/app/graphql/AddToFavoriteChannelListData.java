/*
 * Wraps the single root field of an Apollo operation's data, so the whole response can be
 * compared, hashed and printed as one value.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;

public final class AddToFavoriteChannelListData implements Operation.Data {
    public final AddToFavoriteChannelList addToFavoriteChannelList;

    /**
     * No null check is made here. hashCode calls the field's hashCode directly, so the value must
     * be non-null before the object is hashed.
     */
    public AddToFavoriteChannelListData(AddToFavoriteChannelList addToFavoriteChannelList) {
        this.addToFavoriteChannelList = addToFavoriteChannelList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToFavoriteChannelListData)) return false;
        AddToFavoriteChannelListData other = (AddToFavoriteChannelListData) o;
        if (!app.util.AppUtils.objectsEqual(this.addToFavoriteChannelList, other.addToFavoriteChannelList))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = addToFavoriteChannelList.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints "Data(addToFavoriteChannelList=...)", with the nested value's own toString inside
        // the parentheses.
        StringBuilder sb = new StringBuilder()
                .append("Data(")
                .append("addToFavoriteChannelList=");
        sb.append(addToFavoriteChannelList);
        sb.append(')');
        return sb.toString();
    }
}
