/*
 * Download state carrying one int alertMessage and reporting itself active; equality, hashing and
 * the parcel all depend on that int alone.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import strings.StringBuilders;

import app.util.AppUtils;

public final class WaitingForWifi extends DownloadState {
    public static final Parcelable.Creator<WaitingForWifi> CREATOR = new ParcelCreator(23);
    public final int alertMessage;

    public WaitingForWifi(int i2) {
        this.alertMessage = i2;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WaitingForWifi) && this.alertMessage == ((WaitingForWifi) obj).alertMessage;
    }

    public final int hashCode() {
        return Integer.hashCode(this.alertMessage);
    }

    public final String toString() {
        // The text label is WaitingForWifiWarning rather than the class name, so log searches need
        // that label.
        return StringBuilders.appendIntAndBuild(new StringBuilder("WaitingForWifiWarning(alertMessage="), this.alertMessage, ")");
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Only the int is parceled, as the single item.
        parcel.writeInt(this.alertMessage);
    }
}
