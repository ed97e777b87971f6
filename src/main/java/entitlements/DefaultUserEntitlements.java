package entitlements;

import java.util.List;

import se.tv4.shared.core.user.UserEntitlements;

/**
 * The user's entitlements as the list of subscription product type names the account holds
 * (e.g. "SubscriptionProductDualEntry").
 */
public final class DefaultUserEntitlements implements UserEntitlements {
    private final List<String> listOfProductTypes;

    public DefaultUserEntitlements(List<String> listOfProductTypes) {
        this.listOfProductTypes = listOfProductTypes;
    }

    public final List<String> getListOfProductTypes() {
        return listOfProductTypes;
    }
}
