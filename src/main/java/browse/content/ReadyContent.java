/*
 * Field-less singleton for the ready state. It is parcelled through a TypedParcelCreator.
 */
package browse.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

public final class ReadyContent extends ContentBase {
    public static final ReadyContent INSTANCE = new ReadyContent();
    public static final Parcelable.Creator<ReadyContent> CREATOR = new TypedParcelCreator(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        AppUtils.checkParameterNotNull(dest, "out");
        // Writes a single int as the whole payload, because the type has no fields to write.
        dest.writeInt(1);
    }
}
