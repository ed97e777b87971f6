/*
 * Immutable pair of two optional labels, primary and secondary, with null-aware equality and
 * hashing.
 */
package app.graphql2;

public final class PosterLabels {
   public final LabelLeft primary;
   public final LabelRight secondary;

   public PosterLabels(LabelLeft primary, LabelRight secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosterLabels)) {
         return false;
      } else {
         PosterLabels that = (PosterLabels)other;
         // areEqual treats two nulls as equal, so two PosterLabels with both labels missing are
         // equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primary, that.primary)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.secondary, that.secondary);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null label adds 0 to the hash. For example, a null primary and a secondary hash of 7
      // give 0 * 31 + 7 = 7.
      int secondaryHash = 0;
      LabelLeft primary = this.primary;
      int primaryHash;
      if (primary == null) {
         primaryHash = 0;
      } else {
         primaryHash = primary.hashCode();
      }

      // The primary label's hash is weighted by 31, so swapping which label has a given hash
      // usually changes the result.
      int result = primaryHash * 31;
      LabelRight secondary = this.secondary;
      if (secondary != null) {
         secondaryHash = secondary.hashCode();
      }

      return result + secondaryHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PosterLabels(primary=");
      builder.append(this.primary);
      builder.append(", secondary=");
      builder.append(this.secondary);
      builder.append(')');
      return builder.toString();
   }
}
