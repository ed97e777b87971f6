/*
 * Parcelable subtype of SealedParcelable carrying one flag, whether the asset is recorded. It is
 * compared by value and written as a single int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.KindCreator;
import app.util.AppUtils;

public final class Series extends SealedParcelable {
   public final boolean isAssetRecorded;
   public static final Parcelable.Creator<Series> CREATOR = new KindCreator(12);

   public Series(boolean isAssetRecorded) {
      this.isAssetRecorded = isAssetRecorded;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other){
         return true;
      } else if (other instanceof Series) {
         Series that = (Series)other;
         return this.isAssetRecorded == that.isAssetRecorded;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int recordedHash = this.isAssetRecorded ? 1 : 0;
      // Both branches give the same value as recordedHash, so the result is 1 for true and 0 for
      // false.
      return recordedHash != 0 ? 1 : recordedHash;
   }

   @Override
   public String toString() {
      return "Series(isAssetRecorded=" + this.isAssetRecorded + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      AppUtils.checkParameterNotNull(out, "out");
      // The boolean travels as an int, 1 for true and 0 for false, and the reader must map it
      // back.
      out.writeInt(this.isAssetRecorded ? 1 : 0);
   }
}
