/*
 * Read access to account identity, email and purchase-PIN state, plus a Flow and a trigger for
 * subscription changes.
 */
package se.tv4.shared.core.user;

import kotlinx.coroutines.flow.Flow;

public interface UserInfo {
    String getAccountId();

    String getAccountUserName();

    String getFullName();

    Boolean getPurchasePinActivated();

    String getUserEmail();

    String getUserId();

    Boolean isPurchasePinSet();

    Flow isSubscriptionChanged();

    void setSubscriptionChanged();
}
