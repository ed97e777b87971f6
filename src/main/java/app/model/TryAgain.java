/*
 * Player event pairing a required mediaId with a required Retry. The parcel holds mediaId followed
 * by the Retry's own fields written inline. ModelCreator kind 4 reads them back as a string and
 * then a Retry through Retry.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class TryAgain extends PlayerEvent {
    public static final Parcelable.Creator<TryAgain> CREATOR = new ModelCreator(4);
    public final String mediaId;
    public final Retry retry;

    public TryAgain(String mediaId, Retry retry) {
        AppUtils.checkParameterNotNull(mediaId, "mediaId");
        AppUtils.checkParameterNotNull(retry, "retry");
        this.mediaId = mediaId;
        this.retry = retry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TryAgain)) {
            return false;
        }
        TryAgain tryAgain = (TryAgain) o;
        String str = tryAgain.mediaId;
        if (!AppUtils.objectsEqual(this.mediaId, str)) {
            return false;
        }
        Retry retry = tryAgain.retry;
        return AppUtils.objectsEqual(this.retry, retry);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares: mediaId is weighted by 31 and the
        // Retry's hash is added.
        return this.retry.hashCode() + (this.mediaId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.mediaId;
        Retry retry = this.retry;
        StringBuilder sb = new StringBuilder("TryAgain(mediaId=");
        sb.append(str);
        sb.append(", retry=");
        sb.append(retry);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.mediaId);
        // The Retry is written without a presence flag, which relies on the constructor's non-null
        // requirement.
        this.retry.writeToParcel(parcel, flags);
    }
}
