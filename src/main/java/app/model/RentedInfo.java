/*
 * Remaining rental time, held as required display text plus an optional count of seconds; it is
 * compared by value and written to a Parcel. hashCode counts null seconds as 0. writeToParcel
 * writes a 0/1 flag before the value, so a reader must check the flag before reading a long.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class RentedInfo implements Parcelable {

    public final String readableTimeLeft;
    /**
     * Boxed so that null can mean there is no numeric count. For that reason equals compares it
     * with objectsEqual rather than ==.
     */
    public final Long timeLeftSeconds;
    public static final Parcelable.Creator<RentedInfo> CREATOR = new ParcelCreator(7);

    /**
     * The constructor takes seconds then text, the reverse of the parcel order, which is text then
     * seconds.
     */
    public RentedInfo(Long timeLeftSeconds, String readableTimeLeft) {
        AppUtils.checkParameterNotNull(readableTimeLeft, "readableTimeLeft");
        this.readableTimeLeft = readableTimeLeft;
        this.timeLeftSeconds = timeLeftSeconds;
    }

    @Override
   public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (other instanceof RentedInfo) {
            RentedInfo that = (RentedInfo)other;
            return AppUtils.objectsEqual(this.readableTimeLeft, that.readableTimeLeft) && AppUtils.objectsEqual(this.timeLeftSeconds, that.timeLeftSeconds);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.readableTimeLeft.hashCode() * 31;
        Long secondsLeft = this.timeLeftSeconds;
        return result + (secondsLeft == null ? 0 : secondsLeft.hashCode());
    }

    @Override
    public String toString() {
        return "RentedInfo(readableTimeLeft=" + this.readableTimeLeft + ", timeLeftSeconds=" + this.timeLeftSeconds + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.readableTimeLeft);
        Long secondsLeft = this.timeLeftSeconds;
        if (secondsLeft == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing here cannot meet null, because the null case took the other branch.
            out.writeLong(secondsLeft);
        }
    }

}
