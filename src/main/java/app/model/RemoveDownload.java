/*
 * Player event carrying one required mediaId; its parcel is that single string, read back by
 * ModelCreator kind 0. RemoveDownload and RenewDownload share this layout but are separate final
 * classes. The instanceof check in equals means one never equals the other, even with the same
 * mediaId.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class RemoveDownload extends PlayerEvent {
    public static final Parcelable.Creator<RemoveDownload> CREATOR = new ModelCreator(0);
    public final String mediaId;

    public RemoveDownload(String mediaId) {
        AppUtils.checkParameterNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof RemoveDownload) && AppUtils.objectsEqual(this.mediaId, ((RemoveDownload) o).mediaId));
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendValue(new StringBuilder("RemoveDownload(mediaId="), this.mediaId, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.mediaId);
    }
}
