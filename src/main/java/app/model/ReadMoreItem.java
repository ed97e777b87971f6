/*
 * Player event carrying only a required media id, with value equality, hashing and parceling based
 * on that one string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

import app.compose.ComposeNodeUtils;

public final class ReadMoreItem extends PlayerEvent {
    public static final Parcelable.Creator<ReadMoreItem> CREATOR = new KindCreator(29);
    public final String mediaId;

    public ReadMoreItem(String mediaId) {
        AppUtils.checkParameterNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their media ids are equal, so the hash can be the
        // id's own hash.
        return (obj instanceof ReadMoreItem) && AppUtils.objectsEqual(this.mediaId, ((ReadMoreItem) obj).mediaId);
    }

    public int hashCode() {
        return this.mediaId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReadMore(mediaId=");
        return ComposeNodeUtils.buildString(sb, this.mediaId, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The single string is the whole parceled state, so the creator needs read back only one
        // value.
        parcel.writeString(this.mediaId);
    }
}
