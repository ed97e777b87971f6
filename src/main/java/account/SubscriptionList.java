/*
 * Immutable pair of a joined text form and the list of subscriptions. The list is checked for null
 * when the object is built, but the joined string may be null. Equality, hashing and toString all
 * use both fields.
 */
package account;

import java.util.List;

import app.util.AppUtils;

public final class SubscriptionList extends SubscriptionData {
    public final String joinedSubscriptions;
    public final List subscriptions;

    public SubscriptionList(String str, List list) {
        // Only the list is null-checked, so later code can call subscriptions.hashCode() directly
        // while joinedSubscriptions still needs a null guard.
        AppUtils.checkParameterNotNull(list, "subscriptions");
        this.joinedSubscriptions = str;
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionList)) {
            return false;
        }
        SubscriptionList subscriptionList = (SubscriptionList) obj;
        String str = subscriptionList.joinedSubscriptions;
        String joined = this.joinedSubscriptions;
        // Both fields must match, each compared through AppUtils.objectsEqual, which is also used
        // for the possibly null joined string.
        if (AppUtils.objectsEqual(joined, str) && AppUtils.objectsEqual(this.subscriptions, subscriptionList.subscriptions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null joined string contributes 0 to the hash.
        int iHashCode = this.joinedSubscriptions == null ? 0 : this.joinedSubscriptions.hashCode();
        // The joined string's hash is multiplied by 31 and the list hash is added. Example: null
        // joined string with an empty list gives 0*31 + 1 = 1, since an empty List hashes to 1.
        return this.subscriptions.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionList(joinedSubscriptions=" + this.joinedSubscriptions + ", subscriptions=" + this.subscriptions + ")";
    }
}
