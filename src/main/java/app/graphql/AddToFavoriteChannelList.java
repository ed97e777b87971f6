/*
 * Holds one response value made of a required type name and two optional branches: an error branch
 * that carries a message, and a success branch that carries a channel id. Equality, hashing and
 * the text form all read the same three fields. A field added here has to be added to all three
 * methods, or equal objects could hash differently.
 */
package app.graphql;

import app.util.AppUtils;

public final class AddToFavoriteChannelList {
    public final String typename;
    public final AddToUserChannelListGeneralError onAddToUserChannelListResultGeneralError;
    public final AddToUserChannelListOk onAddToUserChannelListResultOk;

    /**
     * Only the type name is checked for null, because hashCode reads it directly. Either branch
     * may be null, which is why hashCode guards both.
     */
    public AddToFavoriteChannelList(String __typename, AddToUserChannelListGeneralError b, AddToUserChannelListOk c1) {
        app.util.AppUtils.checkParameterNotNull(__typename, "__typename");
        this.typename = __typename;
        this.onAddToUserChannelListResultGeneralError = b;
        this.onAddToUserChannelListResultOk = c1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToFavoriteChannelList)) return false;
        AddToFavoriteChannelList other = (AddToFavoriteChannelList) o;
        if (!app.util.AppUtils.objectsEqual(this.typename, other.typename)) return false;
        if (!app.util.AppUtils.objectsEqual(this.onAddToUserChannelListResultGeneralError, other.onAddToUserChannelListResultGeneralError))
            return false;
        if (!app.util.AppUtils.objectsEqual(this.onAddToUserChannelListResultOk, other.onAddToUserChannelListResultOk))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The error branch is hashed by its message and the success branch by its channel id,
        // which give the same numbers as those classes' own hashCode methods. A null branch adds
        // 0. Example: with only the success branch set, the result is (typename.hashCode()*31 +
        // 0)*31 + channelId.hashCode().
        int i = typename.hashCode() * 31;
        AddToUserChannelListGeneralError b =
                onAddToUserChannelListResultGeneralError;
        int i2 = (i + (b == null ? 0 : b.message.hashCode())) * 31;
        AddToUserChannelListOk c1 = onAddToUserChannelListResultOk;
        int r1 = i2 + (c1 != null ? c1.channelId.hashCode() : 0);
        return r1;
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("AddToFavoriteChannelList(")
                .append("__typename=");
        r0.append(typename);
        r0.append(", onAddToUserChannelListResultGeneralError=")
                .append(onAddToUserChannelListResultGeneralError)
                .append(", onAddToUserChannelListResultOk=")
                .append(onAddToUserChannelListResultOk)
                .append(')');
        return r0.toString();
    }
}
