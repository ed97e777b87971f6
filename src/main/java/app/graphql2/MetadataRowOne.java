/*
 * Immutable pair of a GraphQL __typename string and a MetadataItemFragment, with equality on both
 * fields and a toString that shows each one.
 */
package app.graphql2;

import helper.EnumHelper;

public final class MetadataRowOne {
   public final String typename;
   public final MetadataItemFragment metadataItemFragment;

   public MetadataRowOne(String typename, MetadataItemFragment metadataItemFragment) {
      this.typename = typename;
      this.metadataItemFragment = metadataItemFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetadataRowOne)) {
         return false;
      } else {
         MetadataRowOne that = (MetadataRowOne)other;
         // areEqual accepts nulls on either side, so equals itself never throws on a null field.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.metadataItemFragment, that.metadataItemFragment);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are called directly, so hashing requires a non-null typename and fragment; the
      // result is typename hash * 31 + fragment hash.
      return this.typename.hashCode() * 31 + this.metadataItemFragment.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MetadataRowOne(__typename=");
      builder.append(this.typename);
      builder.append(", metadataItemFragment=");
      // The helper gets the builder, the fragment and the closing text, and returns the finished
      // string.
      return EnumHelper.appendAndClose(builder, this.metadataItemFragment, ")");
   }
}
