package product;

import app.media.SubscriptionProduct;

/**
 * Turns a product type name into its SubscriptionProduct: the constant whose value is that name.
 */
public final class ProductTypeParser {
    private ProductTypeParser() {
    }

    /** Returns null for a name that is no SubscriptionProduct's value (and for null). */
    public static SubscriptionProduct parse(String productType) {
        for (SubscriptionProduct product : SubscriptionProduct.values()) {
            if (product.value.equals(productType)) {
                return product;
            }
        }
        return null;
    }
}
