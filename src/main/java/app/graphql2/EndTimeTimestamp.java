/*
 * Wraps one long timestamp as a value object; two instances are equal when the numbers match.
 */
package app.graphql2;

public final class EndTimeTimestamp {
   public final long timestamp;

   public EndTimeTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EndTimeTimestamp)) {
         return false;
      } else {
         EndTimeTimestamp that = (EndTimeTimestamp)other;
         return this.timestamp == that.timestamp;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together with XOR, so a timestamp of 5 hashes
      // to 5.
      return Long.hashCode(this.timestamp);
   }

   @Override
   public String toString() {
      return app.text.StringBuilderUtils.appendLongAndClose(new StringBuilder("EndTime(timestamp="), this.timestamp, ")");
   }
}
