/*
 * Result of removing a channel from a favorite channel list. It holds the GraphQL __typename and
 * two optional branches: a general-error branch with a message and an ok branch with a channel id.
 * Callers can check which branch is non-null to learn the outcome, though nothing here stops both
 * or neither from being set. Equality and hashing cover all three fields.
 */
package app.graphql;

import app.util.AppUtils;

public final class RemoveFromFavoriteChannelList {
    public final OnRemoveFromUserChannelListResultGeneralError onRemoveFromUserChannelListResultGeneralError;
    public final OnRemoveFromUserChannelListResultOk onRemoveFromUserChannelListResultOk;

    public final String typename;

    public RemoveFromFavoriteChannelList(String typename, OnRemoveFromUserChannelListResultGeneralError onRemoveFromUserChannelListResultGeneralError, OnRemoveFromUserChannelListResultOk onRemoveFromUserChannelListResultOk) {
        // Only __typename is required; either branch object may be null.
        AppUtils.checkParameterNotNull(typename, "__typename");
        this.typename = typename;
        this.onRemoveFromUserChannelListResultGeneralError = onRemoveFromUserChannelListResultGeneralError;
        this.onRemoveFromUserChannelListResultOk = onRemoveFromUserChannelListResultOk;
    }

    @Override
    public String toString() {
        return "RemoveFromFavoriteChannelList(__typename=" + this.typename + ", onRemoveFromUserChannelListResultGeneralError=" + this.onRemoveFromUserChannelListResultGeneralError + ", onRemoveFromUserChannelListResultOk=" + this.onRemoveFromUserChannelListResultOk + ")";
    }

    @Override
    public int hashCode() {
        int i;
        // Folds typename, the error branch and the ok branch in that order, with each null branch
        // counting as 0.
        int hashCode = this.typename.hashCode() * 31;
        OnRemoveFromUserChannelListResultGeneralError generalError = this.onRemoveFromUserChannelListResultGeneralError;
        if (generalError == null) {
            i = 0;
        } else {
            i = generalError.hashCode();
        }
        // For example, a typename hash of 1 with both branches null gives (1*31 + 0)*31 + 0 = 961.
        int i2 = (hashCode + i) * 31;
        OnRemoveFromUserChannelListResultOk resultOk = this.onRemoveFromUserChannelListResultOk;
        return i2 + (resultOk != null ? resultOk.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFromFavoriteChannelList)) {
            return false;
        }
        RemoveFromFavoriteChannelList removeFromFavoriteChannelList = (RemoveFromFavoriteChannelList) other;
        // Fields are compared in the same order they are hashed, and the comparison stops at the
        // first difference.
        if (!AppUtils.objectsEqual(this.typename, removeFromFavoriteChannelList.typename) || !AppUtils.objectsEqual(this.onRemoveFromUserChannelListResultGeneralError, removeFromFavoriteChannelList.onRemoveFromUserChannelListResultGeneralError) || !AppUtils.objectsEqual(this.onRemoveFromUserChannelListResultOk, removeFromFavoriteChannelList.onRemoveFromUserChannelListResultOk)) {
            return false;
        }
        return true;
    }
}
