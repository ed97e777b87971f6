/*
 * Lists three selection modes as a Parcelable enum.
 */
package app.flowlayout;

import android.os.Parcel;
import android.os.Parcelable;

public enum SelectionMode implements Parcelable {

    SERIES,
    SINGLE,
    MULTI_OPTION;

    public static final Parcelable.Creator<SelectionMode> CREATOR = new app.panel.poster.TypedParcelCreator(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the constant's name is written, so renaming a constant changes its parceled form.
        parcel.writeString(name());
    }
}
