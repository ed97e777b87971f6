/*
 * Immutable value for one program entry: a title, a start time, an end time and a media object.
 * Equality checks all four fields in declaration order, and the hash layers them in the same
 * order.
 */
package app.graphql2;

import app.ui.components.HashCombiner;

public final class ProgramItem {
   public final String title;
   public final StartTime startTime;
   public final EndTime endTime;
   public final Media media;

   public ProgramItem(String title, StartTime startTime, EndTime endTime, Media media) {
      this.title = title;
      this.startTime = startTime;
      this.endTime = endTime;
      this.media = media;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramItem)) {
         return false;
      } else {
         ProgramItem that = (ProgramItem)other;
         // Fields are checked in declaration order, and the first one that differs returns false.
         if (!T6.b_2.j(this.title, that.title)) {
            return false;
         } else if (!T6.b_2.j(this.startTime, that.startTime)) {
            return false;
         } else if (!T6.b_2.j(this.endTime, that.endTime)) {
            return false;
         } else {
            return T6.b_2.j(this.media, that.media);
         }
      }
   }

   @Override
   public final int hashCode() {
      // startTime and endTime feed their value fields, not their own hashCode, into
      // HashCombiner.combine. The layering is title * 31 first, then startTime's value, then
      // endTime's value, each step with 31, and media's hash is added last. title, startTime,
      // endTime and media must all be non-null here.
      return HashCombiner.combine(this.endTime.value, HashCombiner.combine(this.startTime.value, this.title.hashCode() * 31, 31), 31) + this.media.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProgramItem(title=");
      builder.append(this.title);
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", endTime=");
      builder.append(this.endTime);
      builder.append(", media=");
      builder.append(this.media);
      builder.append(')');
      return builder.toString();
   }
}
