package app.graphql2;

/**
 * Immutable pair of a Product and its price id string, compared and hashed on both fields.
 */
public final class PricedItem {
   public final Product item;
   public final String priceId;

   public PricedItem(Product item, String priceId) {
      this.item = item;
      this.priceId = priceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PricedItem)) {
         return false;
      } else {
         PricedItem that = (PricedItem)other;
         // Equality checks item first and returns false at the first field that differs.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.priceId, that.priceId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are called directly, so hashing requires non-null item and priceId; the result
      // is item hash * 31 + priceId hash.
      return this.item.hashCode() * 31 + this.priceId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Est1(item=");
      builder.append(this.item);
      builder.append(", priceId=");
      builder.append(this.priceId);
      builder.append(')');
      return builder.toString();
   }
}
