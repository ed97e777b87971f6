/*
 * Player event holding a media id and the name of the page it came from. Both are required
 * non-null. Equality and hash use both, and parceling writes them as two strings in a fixed order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

import app.compose.ComposeNodeUtils;

public final class PlayItem extends PlayerEvent {
    /**
     * The creator must read the two strings back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PlayItem> CREATOR = new KindCreator(28);
    public final String fromPageName;
    public final String mediaId;

    public PlayItem(String mediaId, String fromPageName) {
        AppUtils.checkParameterNotNull(mediaId, "mediaId");
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        this.mediaId = mediaId;
        this.fromPageName = fromPageName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayItem)) {
            return false;
        }
        PlayItem playItem = (PlayItem) obj;
        // Both fields must match; the media id is compared first.
        if (!AppUtils.objectsEqual(this.mediaId, playItem.mediaId)) {
            return false;
        }
        return AppUtils.objectsEqual(this.fromPageName, playItem.fromPageName);
    }

    public int hashCode() {
        // Computed as 31 times the mediaId hash plus the page-name hash; for example, 3 and 4 give
        // 97.
        return this.fromPageName.hashCode() + (this.mediaId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Play(mediaId=");
        sb.append(this.mediaId);
        sb.append(", fromPageName=");
        return ComposeNodeUtils.buildString(sb, this.fromPageName, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The media id goes first and the page name second; swapping either side would exchange
        // the fields on read.
        parcel.writeString(this.mediaId);
        parcel.writeString(this.fromPageName);
    }
}
