/*
 * Alert actions that can be written into a Parcel by their constant name.
 */
package app.ui.alert;

import android.os.Parcel;
import android.os.Parcelable;
import app.panel.poster.TypedParcelCreator;

public enum MobileAlertAction implements Parcelable {
    UNSCHEDULE_SINGLE,
    DELETE_SERIES,
    DELETE_SEASON,
    SINGLE_RECORDING,
    SERIES_RECORDING,
    MULTI_DELETE_OK,
    CANCEL;

    /**
     * The Creator is a shared TypedParcelCreator built with argument 20.
     */
    public static final Parcelable.Creator<MobileAlertAction> CREATOR = new TypedParcelCreator(20);

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant's name, not its ordinal, so reordering constants leaves the written
        // form unchanged.
        out.writeString(name());
    }
}
