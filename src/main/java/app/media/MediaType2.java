/*
 * Base for media kinds, each holding one string value fixed at construction.
 */
package app.media;

import android.os.Parcelable;

public abstract class MediaType2 implements Parcelable {
      public final String value;

      public MediaType2(String value) {
            this.value = value;
      }
}
