/*
 * Singleton media type for movies, with the value "movie". Parcelling writes only the int 1 and no
 * field at all, so what is read back depends entirely on CREATOR. Equality is not overridden, so
 * it is identity.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;
import creators.SavedStateCreator;

public final class MovieType extends MediaType2 {
      public static final MovieType INSTANCE = new MovieType("movie");
      public static final Parcelable.Creator<MovieType> CREATOR = new SavedStateCreator(27);

      @Override
      public final int describeContents() {
            return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
            AppUtils.checkParameterNotNull(parcel, "out");
            parcel.writeInt(1);
      }

      public MovieType(String value) {
            super(value);
      }
}
