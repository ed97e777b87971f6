/*
 * Immutable wrapper around one string, sourceNonEncoded, with equality and hashing on that string.
 */
package app.graphql2;

public final class Showcase2x3 {
   public final String sourceNonEncoded;

   public Showcase2x3(String sourceNonEncoded) {
      this.sourceNonEncoded = sourceNonEncoded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Showcase2x3)) {
         return false;
      } else {
         Showcase2x3 that = (Showcase2x3)other;
         // areEqual allows a null on either side without throwing.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.sourceNonEncoded, that.sourceNonEncoded);
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode directly, so sourceNonEncoded must be non-null for hashing.
      return this.sourceNonEncoded.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Showcase2x3(sourceNonEncoded=");
      builder.append(this.sourceNonEncoded);
      builder.append(')');
      return builder.toString();
   }
}
