/*
 * Immutable value holding two episode counts, recorded and ongoing, with value equality over both
 * fields and a matching hash.
 */
package app.graphql2;

import app.text.StringBuilderHelper;

public final class Episodes {
   public final int recorded;
   public final int ongoing;

   public Episodes(int recorded, int ongoing) {
      this.recorded = recorded;
      this.ongoing = ongoing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Episodes)) {
         return false;
      } else {
         Episodes that = (Episodes)other;
         if (this.recorded != that.recorded) {
            return false;
         } else {
            return this.ongoing == that.ongoing;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so the hash is recorded*31 + ongoing; recorded=2,
      // ongoing=3 gives 65, and large counts just wrap on overflow.
      return Integer.hashCode(this.recorded) * 31 + Integer.hashCode(this.ongoing);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Episodes(recorded=");
      builder.append(this.recorded);
      builder.append(", ongoing=");
      // The helper gets the builder, the ongoing count and the closing text, and its return value
      // is the finished string.
      return StringBuilderHelper.appendIntAndClose(builder, this.ongoing, ")");
   }
}
