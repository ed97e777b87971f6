/*
 * Singleton media type for episodes, with the value "episode". Parcelling writes only the int 1
 * and no field at all, so what is read back depends entirely on CREATOR. Equality is not
 * overridden, so it is identity.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;
import creators.SavedStateCreator;

public final class EpisodeType extends MediaType2 {
      public static final EpisodeType INSTANCE = new EpisodeType("episode");
      public static final Parcelable.Creator<EpisodeType> CREATOR = new SavedStateCreator(26);

      @Override
      public final int describeContents() {
            return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
            AppUtils.checkParameterNotNull(parcel, "out");
            parcel.writeInt(1);
      }

      public EpisodeType(String value) {
            super(value);
      }
}
