/*
 * Immutable value that pairs a __typename string with a Feed, compared and hashed on both fields.
 */
package app.graphql2;

public final class PlaybackInfo3 {
   public final String typename;
   public final Feed detailPlayback;

   public PlaybackInfo3(String typename, Feed detailPlayback) {
      this.typename = typename;
      this.detailPlayback = detailPlayback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackInfo3)) {
         return false;
      } else {
         PlaybackInfo3 that = (PlaybackInfo3)other;
         // Comparison goes through areEqual, so a null field gives false or true rather than an
         // exception.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailPlayback, that.detailPlayback);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calling hashCode directly means typename and detailPlayback must not be null; the result
      // is typename hash * 31 + feed hash.
      return this.typename.hashCode() * 31 + this.detailPlayback.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The string lists typename and then detailPlayback inside parentheses.
      builder.append("Playback(__typename=");
      builder.append(this.typename);
      builder.append(", detailPlayback=");
      builder.append(this.detailPlayback);
      builder.append(')');
      return builder.toString();
   }
}
