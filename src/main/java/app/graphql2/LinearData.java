/*
 * Immutable pair of a GraphQL __typename and a LinearFragment named linear, with field-by-field
 * equals, a combined hash and a readable text form.
 */
package app.graphql2;

public final class LinearData {
   public final LinearFragment linear;
   public final String __typename;

   public LinearData(String _typename, LinearFragment linear) {
      this.__typename = _typename;
      this.linear = linear;
   }

   @Override
   public boolean equals(Object other) {
      // The typename is compared first, and a mismatch returns false at once. Both comparisons use
      // areEqual, which tolerates nulls.
      if(this == other) {
         return true;
      } else if(!(other instanceof LinearData)) {
         return false;
      } else {
         LinearData that = (LinearData)other;
         String typename = this.__typename;
         String otherTypename = that.__typename;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(typename, otherTypename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.linear, that.linear);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes linear as a whole, as equals compares it. linear must be non-null.
      return this.linear.hashCode() + this.__typename.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text begins with "Linear(" rather than the class name, for example
      // "Linear(__typename=X, linear=...)".
      builder.append("Linear(__typename=");
      builder.append(this.__typename);
      builder.append(", linear=");
      builder.append(this.linear);
      builder.append(")");
      return builder.toString();
   }
}
