/*
 * Field-less singleton for the error state. It is parcelled through a TypedParcelCreator.
 */
package browse.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

public final class ErrorContent extends ContentBase {
    public static final Parcelable.Creator<ErrorContent> CREATOR = new TypedParcelCreator(7);
    public static final ErrorContent INSTANCE = new ErrorContent();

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
