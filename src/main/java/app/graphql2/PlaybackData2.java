/*
 * Immutable pair of a __typename string and a Feed, with equality on both fields, a hash built
 * from both, and a readable toString.
 */
package app.graphql2;

public final class PlaybackData2 {
   public final String typename;
   public final Feed detailPlayback;

   public PlaybackData2(String typename, Feed detailPlayback) {
      this.typename = typename;
      this.detailPlayback = detailPlayback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackData2)) {
         return false;
      } else {
         PlaybackData2 that = (PlaybackData2)other;
         // areEqual handles nulls on either side, so equals does not throw on null fields.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailPlayback, that.detailPlayback);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are called directly, so hashing needs a non-null typename and feed; the hash
      // is typename hash * 31 + feed hash.
      return this.typename.hashCode() * 31 + this.detailPlayback.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Fields are joined in declaration order inside parentheses after the label.
      builder.append("Playback(__typename=");
      builder.append(this.typename);
      builder.append(", detailPlayback=");
      builder.append(this.detailPlayback);
      builder.append(')');
      return builder.toString();
   }
}
