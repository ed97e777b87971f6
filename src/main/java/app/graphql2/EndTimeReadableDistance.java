/*
 * Value holder for an optional readableDistance string, with equality, hash and text form based on
 * that one field.
 */
package app.graphql2;

public final class EndTimeReadableDistance {
   public final String readableDistance;

   public EndTimeReadableDistance(String readableDistance) {
      this.readableDistance = readableDistance;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EndTimeReadableDistance)) {
         return false;
      } else {
         EndTimeReadableDistance that = (EndTimeReadableDistance)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.readableDistance, that.readableDistance);
      }
   }

   @Override
   public int hashCode() {
      String distance = this.readableDistance;
      int hash;
      // Null maps to hash 0, consistent with equals treating two null distances as equal.
      if(distance == null) {
         hash = 0;
      } else {
         hash = distance.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      // Builds the text from the "EndTime(readableDistance=" prefix, the field value and a closing
      // parenthesis.
      return helper.EnumHelper.appendAndClose(new StringBuilder("EndTime(readableDistance="), this.readableDistance, ")");
   }
}
