/*
 * Value object wrapping one ReadableDistance called endTime, which EndTimeAdapter builds from
 * JSON.
 */
package app.graphql2;

/**
 * Holds one ReadableDistance; equality and hash depend only on it.
 */
public final class RentalInfo {
   public final ReadableDistance endTime;

   public RentalInfo(ReadableDistance endTime) {
      this.endTime = endTime;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RentalInfo)) {
         return false;
      } else {
         RentalInfo that = (RentalInfo)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(endTime, that.endTime);
      }
   }

   @Override
   public int hashCode() {
      // endTime must be non-null here, even though equals tolerates null through areEqual.
      return endTime.hashCode();
   }

   @Override
   public String toString() {
      // String concatenation uses endTime's own toString inside the "RentalInfo(endTime=...)"
      // text.
      return "RentalInfo(endTime=" + endTime + ")";
   }
}
