/*
 * Download state for a failure, carrying an optional alert message number and a required Retry,
 * and reporting itself active. Inside the download package the simple name Error refers to this
 * class rather than java.lang.Error. Equality and hashing treat a null alertMessage as a value of
 * its own.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;

import app.model.ParcelCreator;
import app.model.Retry;

import app.util.AppUtils;

public final class Error extends DownloadState {
    public static final Parcelable.Creator<Error> CREATOR = new ParcelCreator(19);
    public final Integer alertMessage;
    public final Retry retry;

    public Error(Integer num, Retry retry2) {
        // Retry must be non-null, while alertMessage may be null.
        AppUtils.checkParameterNotNull(retry2, "retry");
        this.alertMessage = num;
        this.retry = retry2;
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
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        if (AppUtils.objectsEqual(this.alertMessage, error.alertMessage) && AppUtils.objectsEqual(this.retry, error.retry)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.alertMessage;
        // For example, a null alertMessage gives retry.hashCode() + 0, while alertMessage 7 gives
        // retry.hashCode() + 7 * 31.
        return this.retry.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(alertMessage=");
        sb.append(this.alertMessage);
        sb.append(", retry=");
        sb.append(this.retry);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        Integer num = this.alertMessage;
        // A null message writes only the int 0 as a presence flag; otherwise flag 1 and the value
        // go through HashCombiner.writeFlaggedInt.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            HashCombiner.writeFlaggedInt(parcel, 1, num);
        }
        // Retry then appends its own data to the same parcel, after the message, using the same
        // flags.
        this.retry.writeToParcel(parcel, i2);
    }
}
