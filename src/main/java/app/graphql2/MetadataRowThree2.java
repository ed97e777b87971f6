/*
 * Immutable pair of a __typename string and a MetadataItemFragment, compared on both fields,
 * hashed from both, and printed with each field labelled.
 */
package app.graphql2;

import helper.EnumHelper;

public final class MetadataRowThree2 {
   public final String typename;
   public final MetadataItemFragment metadataItemFragment;

   public MetadataRowThree2(String typename, MetadataItemFragment metadataItemFragment) {
      this.typename = typename;
      this.metadataItemFragment = metadataItemFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetadataRowThree2)) {
         return false;
      } else {
         MetadataRowThree2 that = (MetadataRowThree2)other;
         // Fields are compared through areEqual, so a null on either side gives a result rather
         // than an exception.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.metadataItemFragment, that.metadataItemFragment);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calling hashCode on each field means both must be non-null here; the hash is typename * 31
      // plus the fragment's hash.
      return this.typename.hashCode() * 31 + this.metadataItemFragment.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MetadataRowThree(__typename=");
      builder.append(this.typename);
      builder.append(", metadataItemFragment=");
      // The builder, the fragment and the closing text go to the helper, and its return value is
      // the string.
      return EnumHelper.appendAndClose(builder, this.metadataItemFragment, ")");
   }
}
