/*
 * Immutable wrapper around one list of subscription entries. Equality and hash depend only on that
 * list, so two instances holding equal lists are interchangeable as keys or state values.
 */
package account;

import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class SubscriptionInfo extends SubscriptionData {
    public final List subscriptionInfo;

    public SubscriptionInfo(List list) {
        this.subscriptionInfo = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfo)) {
            return false;
        }
        // Equality is delegated to AppUtils.objectsEqual on the two lists, so element order and
        // contents both count.
        List list = ((SubscriptionInfo) obj).subscriptionInfo;
        return AppUtils.objectsEqual(this.subscriptionInfo, list);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash to stay consistent with equals, which also looks only at the
        // list.
        return this.subscriptionInfo.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("Info(subscriptionInfo="), this.subscriptionInfo, ")");
    }
}
