/*
 * Saves a view's state as two floats and four booleans layered on the superclass state.
 * writeToParcel writes the base state first, then the floats, then one byte per boolean, and any
 * reader must follow that same order.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import creators.SavedStateCreator;

public final class RangeSliderSavedState extends View.BaseSavedState implements Parcelable {

   public static final Parcelable.Creator<RangeSliderSavedState> CREATOR = new SavedStateCreator(18);
   public float progressStart;
   public float progressEnd;
   public boolean expanded;
   public boolean pressed;
   public boolean checked;
   public boolean locked;

    @Override
    public final int describeContents() {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.progressStart);
        parcel.writeFloat(this.progressEnd);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (expanded ? 1 : 0));
        parcel.writeByte((byte) (pressed ? 1 : 0));
        parcel.writeByte((byte) (checked ? 1 : 0));
        parcel.writeByte((byte) (locked ? 1 : 0));
    }

    public RangeSliderSavedState(Parcelable superState) {
        super(superState);
    }

    public RangeSliderSavedState(Parcel src) {
        super(src);
    }

}
