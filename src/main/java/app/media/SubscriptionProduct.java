/*
 * Lists subscription product kinds, each tied to a fixed string. Every string starts with NONE's
 * string.
 */
package app.media;

public enum SubscriptionProduct {
      STANDARD("SubscriptionProductStandard"),
      DUAL_ENTRY("SubscriptionProductDualEntry"),
      TVE("SubscriptionProductTVE"),
      FALLBACK("SubscriptionProductFallback"),
      NONE("SubscriptionProduct");

      public final String value;

      SubscriptionProduct(String value) {
            this.value = value;
      }
}
