/*
 * Value object around one string, sourceNonEncoded, with equality, hash and text form based on it
 * alone.
 */
package app.graphql2;

public final class Showcard2x3Source {
   public final String sourceNonEncoded;

   public Showcard2x3Source(String sourceNonEncoded) {
      this.sourceNonEncoded = sourceNonEncoded;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Showcard2x3Source)) {
         return false;
      } else {
         Showcard2x3Source that = (Showcard2x3Source)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.sourceNonEncoded, that.sourceNonEncoded);
      }
   }

   @Override
   public int hashCode() {
      // Needs sourceNonEncoded to be non-null, while equals accepts null through areEqual.
      return this.sourceNonEncoded.hashCode();
   }

   @Override
   public String toString() {
      // The text begins with "Showcard2x3(" rather than the full class name.
      return helper.EnumHelper.appendAndClose(new StringBuilder("Showcard2x3(sourceNonEncoded="), this.sourceNonEncoded, ")");
   }
}
