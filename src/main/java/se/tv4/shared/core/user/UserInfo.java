package se.tv4.shared.core.user;

/**
 * The two pin getters return a boxed Boolean, so either may yield null.
 */
public interface UserInfo {
    String getAccountId();

    String getAccountUserName();

    String getFullName();

    Boolean getPurchasePinActivated();

    String getUserEmail();

    String getUserId();

    Boolean isPurchasePinSet();

    za.l_2 isSubscriptionChanged();

    void setSubscriptionChanged();
}
