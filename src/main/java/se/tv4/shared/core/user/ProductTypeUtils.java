/*
 * Reports whether a user's entitlements include a dual-entry subscription. It parses each
 * product-type string with ProductTypeParser and stops at the first match.
 */
package se.tv4.shared.core.user;

import app.media.SubscriptionProduct;

import entitlements.DefaultUserEntitlements;

import java.util.Collection;
import java.util.Iterator;

import product.ProductTypeParser;

public abstract class ProductTypeUtils {
    public static boolean getHasDualEntry(UserEntitlements entitlements) {
        // Assumes the DefaultUserEntitlements implementation; any other UserEntitlements type
        // fails here with a ClassCastException.
        Iterable iterable = (Iterable) ((DefaultUserEntitlements) entitlements).getListOfProductTypes();
        boolean isCollection = iterable instanceof Collection;
        boolean hasDualEntry = false;
        // An empty collection returns false at once; an empty iterable that is not a collection
        // reaches the same result through the loop.
        if (isCollection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            boolean isDualEntry = ProductTypeParser.parse((String) it.next()) == SubscriptionProduct.DUAL_ENTRY;
            if (isDualEntry) {
                hasDualEntry = true;
                break;
            }
        }
        return hasDualEntry;
    }
}
