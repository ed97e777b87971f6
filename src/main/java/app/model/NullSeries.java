/*
 * Field-less Parcelable subtype of SealedParcelable with a shared INSTANCE. equals is not
 * overridden, so comparisons use identity, and its parcel form is the single int 1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.KindCreator;
import app.util.AppUtils;

public final class NullSeries extends SealedParcelable {
    public static final NullSeries INSTANCE = new NullSeries();
    public static final Parcelable.Creator<NullSeries> CREATOR = new KindCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(1);
    }
}
