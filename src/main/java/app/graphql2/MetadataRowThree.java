/*
 * Immutable pair of a GraphQL __typename and a MetadataItemFragment, with equality on both fields,
 * a combined hash and a text form.
 */
package app.graphql2;

public final class MetadataRowThree {
   public final MetadataItemFragment metadataItemFragment;
   public final String __typename;

   public MetadataRowThree(String _typename, MetadataItemFragment metadataItemFragment) {
      this.__typename = _typename;
      this.metadataItemFragment = metadataItemFragment;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MetadataRowThree)) {
         return false;
      } else {
         MetadataRowThree that = (MetadataRowThree)other;
         String typename = this.__typename;
         String otherTypename = that.__typename;
         // Both fields are compared with areEqual, which accepts nulls; the typename check comes
         // first and short-circuits.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(typename, otherTypename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.metadataItemFragment, that.metadataItemFragment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, this needs both fields non-null. The result is the typename hash times 31
      // plus the fragment hash, so 2 and 5 give 67.
      return this.__typename.hashCode() * 31 + this.metadataItemFragment.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MetadataRowThree(__typename=");
      builder.append(this.__typename);
      builder.append(", metadataItemFragment=");
      // The fragment and the closing parenthesis are added by appendAndClose on the same builder.
      return helper.EnumHelper.appendAndClose(builder, this.metadataItemFragment, ")");
   }
}
