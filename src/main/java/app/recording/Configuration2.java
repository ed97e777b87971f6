/*
 * Immutable snapshot of session configuration: a current time in milliseconds plus login, in-UI
 * purchase and alacarte-linking flags. RecordingDetails reads all four to decide which playback
 * and record-and-watch options apply. Equality and hashing cover every field, and the value
 * travels as a Parcel.
 */
package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

public final class Configuration2 implements Parcelable {

    public final long currentTime;
    public final boolean isUserLoggedIn;
    public final boolean isInUiPurchaseEnabled;
    public final boolean isAlacarteLinkingEnabled;

    public Configuration2(long currentTime, boolean isUserLoggedIn, boolean isInUiPurchaseEnabled, boolean isAlacarteLinkingEnabled) {
        this.currentTime = currentTime;
        this.isUserLoggedIn = isUserLoggedIn;
        this.isInUiPurchaseEnabled = isInUiPurchaseEnabled;
        this.isAlacarteLinkingEnabled = isAlacarteLinkingEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Configuration2)) {
            return false;
        }
        Configuration2 configuration = (Configuration2) other;
        return this.currentTime == configuration.currentTime &&
                this.isUserLoggedIn == configuration.isUserLoggedIn &&
                this.isInUiPurchaseEnabled == configuration.isInUiPurchaseEnabled &&
                this.isAlacarteLinkingEnabled == configuration.isAlacarteLinkingEnabled;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold with booleans counted as 1 or 0; for example, currentTime 0
        // with all three flags true gives ((0*31+1)*31+1)*31+1 = 993.
        return (((((Long.hashCode(this.currentTime) * 31) + (this.isUserLoggedIn ? 1 : 0)) * 31) + (this.isInUiPurchaseEnabled ? 1 : 0)) * 31) + (this.isAlacarteLinkingEnabled ? 1 : 0);
    }

    public final String toString() {
        // The printed label reads Configuration and not the class name, so log lines show it under
        // that name.
        return "Configuration(currentTime=" + this.currentTime + ", isUserLoggedIn=" + this.isUserLoggedIn + ", isInUiPurchaseEnabled=" + this.isInUiPurchaseEnabled + ", isAlacarteLinkingEnabled=" + this.isAlacarteLinkingEnabled + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The long is written first, then three ints in field order; reading them back in a
        // different order would scramble the flags.
        out.writeLong(this.currentTime);
        out.writeInt(this.isUserLoggedIn ? 1 : 0);
        out.writeInt(this.isInUiPurchaseEnabled ? 1 : 0);
        out.writeInt(this.isAlacarteLinkingEnabled ? 1 : 0);
    }

    public static final Parcelable.Creator<Configuration2> CREATOR = new TypedParcelCreator(13);
}
