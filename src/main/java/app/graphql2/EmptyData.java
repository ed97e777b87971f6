/*
 * Immutable pair of a GraphQL __typename and an EmptyFragment, compared field by field with value
 * semantics.
 */
package app.graphql2;

public final class EmptyData {
   public final EmptyFragment emptyFragment;
   public final String __typename;

   public EmptyData(String _typename, EmptyFragment emptyFragment) {
      this.__typename = _typename;
      this.emptyFragment = emptyFragment;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only when both fields match by areEqual, which treats two nulls as equal. The
      // typename is checked first, so a mismatch there skips the fragment comparison.
      if(this == other) {
         return true;
      } else if(!(other instanceof EmptyData)) {
         return false;
      } else {
         EmptyData that = (EmptyData)other;
         String typename = this.__typename;
         String otherTypename = that.__typename;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(typename, otherTypename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.emptyFragment, that.emptyFragment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here because hashCode is called on each. For example, hashes
      // 2 and 5 give 2*31+5 = 67, and int overflow wraps.
      return this.__typename.hashCode() * 31 + this.emptyFragment.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Empty(__typename=");
      builder.append(this.__typename);
      builder.append(", emptyFragment=");
      builder.append(this.emptyFragment);
      builder.append(")");
      return builder.toString();
   }
}
