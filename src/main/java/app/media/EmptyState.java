/*
 * Holds the heading, text, button text and button target of an empty state as a value type that
 * can pass through a Parcel. Equality, hashing and toString cover all four fields, any of which
 * may be null. writeToParcel writes them in declaration order, so CREATOR must read heading, text
 * and buttonText, then buttonLink.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.ContentItem;
import app.util.AppUtils;

public final class EmptyState implements Parcelable {
      public static final Parcelable.Creator<EmptyState> CREATOR = new KindCreator(1);
      public final String heading;
      public final String text;
      public final String buttonText;
      public final ContentItem buttonLink;

      public EmptyState(String heading, String text, String buttonText, ContentItem buttonLink) {
            this.heading = heading;
            this.text = text;
            this.buttonText = buttonText;
            this.buttonLink = buttonLink;
      }

      @Override // android.os.Parcelable
      public final int describeContents() {
            return 0;
      }

      /**
       * Two instances are equal when all four fields match, each compared through
       * AppUtils.objectsEqual.
       */
      @Override
      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            if (!(obj instanceof EmptyState)) {
                  return false;
            }
            EmptyState emptyState = (EmptyState) obj;
            return AppUtils.objectsEqual(this.heading, emptyState.heading) && AppUtils.objectsEqual(this.text, emptyState.text) && AppUtils.objectsEqual(this.buttonText, emptyState.buttonText) && AppUtils.objectsEqual(this.buttonLink, emptyState.buttonLink);
      }

      /**
       * Combines the field hashes as ((h*31 + t)*31 + b)*31 + l, with a null field counting as 0.
       * For example, a heading hashing to 1 with every other field null gives 31, then 961, then
       * 29791.
       */
      @Override
      public final int hashCode() {
            String heading = this.heading;
            int headingHash = (heading == null ? 0 : heading.hashCode()) * 31;
            String text = this.text;
            int textHash = (headingHash + (text == null ? 0 : text.hashCode())) * 31;
            String buttonText = this.buttonText;
            int buttonTextHash = (textHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
            ContentItem buttonLink = this.buttonLink;
            return buttonTextHash + (buttonLink != null ? buttonLink.hashCode() : 0);
      }

      @Override
      public final String toString() {
            return "EmptyState(heading=" + this.heading + ", text=" + this.text + ", buttonText=" + this.buttonText + ", buttonLink=" + this.buttonLink + ")";
      }

      /**
       * The parcel must not be null. buttonLink is written as a nested Parcelable using the same
       * flags.
       */
      @Override // android.os.Parcelable
      public final void writeToParcel(Parcel parcel, int flags) {
            AppUtils.checkParameterNotNull(parcel, "out");
            parcel.writeString(this.heading);
            parcel.writeString(this.text);
            parcel.writeString(this.buttonText);
            parcel.writeParcelable(this.buttonLink, flags);
      }
}
