/*
 * Media type whose base value is always "not_supported". The actual incoming kind is kept in
 * subMediaType. Equality, hashing, text and parcelling use only subMediaType, since the base value
 * never varies between instances.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class TypeNotSupported extends MediaType2 {
      public static final Parcelable.Creator<TypeNotSupported> CREATOR = new KindCreator(0);
      public final String subMediaType;

      /**
       * Rejects a null subMediaType, which lets hashCode call it directly without a null check.
       */
      public TypeNotSupported(String subMediaType) {
            super("not_supported");
            AppUtils.checkParameterNotNull(subMediaType, "subMediaType");
            this.subMediaType = subMediaType;
      }

      @Override
      public final int describeContents() {
            return 0;
      }

      @Override
      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            if (!(obj instanceof TypeNotSupported)) {
                  return false;
            }
            TypeNotSupported typeNotSupported = (TypeNotSupported) obj;
            return AppUtils.objectsEqual(this.subMediaType, typeNotSupported.subMediaType);
      }

      @Override
      public final int hashCode() {
            return this.subMediaType.hashCode();
      }

      @Override
      public final String toString() {
            return ComposeNodeUtils.appendClosing(new StringBuilder("TypeNotSupported(subMediaType="), this.subMediaType, ")");
      }

      /**
       * Writes only subMediaType. The base value is not written, because every new instance gets
       * "not_supported" from the constructor.
       */
      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
            AppUtils.checkParameterNotNull(parcel, "out");
            parcel.writeString(this.subMediaType);
      }
}
