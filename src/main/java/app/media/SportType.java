/*
 * Singleton media type for sport, with the value "sport". Parcelling writes only the int 1 and no
 * field at all, so what is read back depends entirely on CREATOR. Equality is not overridden, so
 * it is identity.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;
import creators.SavedStateCreator;

public final class SportType extends MediaType2 {
      public static final SportType INSTANCE = new SportType("sport");
      public static final Parcelable.Creator<SportType> CREATOR = new SavedStateCreator(29);

      @Override
      public final int describeContents() {
            return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
            AppUtils.checkParameterNotNull(parcel, "out");
            parcel.writeInt(1);
      }

      public SportType(String value) {
            super(value);
      }
}
