/*
 * Immutable pair of a GraphQL __typename and a PageRequest held as posterListPanelFragment, with
 * equality on both fields, a combined hash and a text form.
 */
package app.graphql2;

public final class PanelData {
   public final PageRequest posterListPanelFragment;
   public final String __typename;

   public PanelData(String _typename, PageRequest posterListPanelFragment) {
      this.__typename = _typename;
      this.posterListPanelFragment = posterListPanelFragment;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PanelData)) {
         return false;
      } else {
         PanelData that = (PanelData)other;
         String typename = this.__typename;
         String otherTypename = that.__typename;
         // The typename is compared first, and a mismatch returns false at once; areEqual treats
         // two nulls as equal.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(typename, otherTypename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.posterListPanelFragment, that.posterListPanelFragment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on both fields, so both must be non-null. For example, hashes 2 and 5 give
      // 2*31+5 = 67.
      return this.__typename.hashCode() * 31 + this.posterListPanelFragment.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text opens with "Panel(" rather than the class name.
      builder.append("Panel(__typename=");
      builder.append(this.__typename);
      builder.append(", posterListPanelFragment=");
      builder.append(this.posterListPanelFragment);
      builder.append(")");
      return builder.toString();
   }
}
