/*
 * Immutable value carrying a background's dominant colour as a packed int plus an optional
 * blur-hash string. Like the other recording values, it is compared field by field and written to
 * a Parcel for transfer between Android components.
 */
package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

public final class BackgroundInfo implements Parcelable {

    public final int dominantColor;

    public final String blurHash;

    public BackgroundInfo(int dominantColor, String blurHash) {
        this.dominantColor = dominantColor;
        this.blurHash = blurHash;
    }

    // Bit 0 of defaultsMask selects the default colour; the blur hash is always null.
    public BackgroundInfo(int dominantColor, int defaultsMask) {
        // With defaultsMask 1, a passed colour of 5 is discarded and the default is used instead;
        // with mask 2, bit 0 is clear, so 5 is kept.
        this(
                (defaultsMask & 1) != 0 ? -16777216 : dominantColor, // opaque black
                (String) null
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundInfo)) {
            return false;
        }
        BackgroundInfo backgroundInfo = (BackgroundInfo) other;
        return this.dominantColor == backgroundInfo.dominantColor && AppUtils.objectsEqual(this.blurHash, backgroundInfo.blurHash);
    }

    public final int hashCode() {
        // Example: dominantColor 5 with a null blurHash gives 5*31 + 0 = 155.
        int iHashCode = Integer.hashCode(this.dominantColor) * 31;
        String str = this.blurHash;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "BackgroundInfo(dominantColor=" + this.dominantColor + ", blurHash=" + this.blurHash + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The colour goes out first and the blur hash second; the creator has to read them back in
        // this same order.
        out.writeInt(this.dominantColor);
        out.writeString(this.blurHash);
    }

    public static final Parcelable.Creator<BackgroundInfo> CREATOR = new TypedParcelCreator(12);
}
