/*
 * Parcelable media config holding a media id and an int position. Equality, hashing and parcelling
 * all use exactly these two fields, and the parcel stores them as a string followed by an int.
 */
package app.playback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.panel.poster.TypedParcelCreator;

public final class PlaybackConfig
extends MediaConfig {
    public static final Parcelable.Creator<PlaybackConfig> CREATOR = (Parcelable.Creator) new TypedParcelCreator(10);
    public final String mediaId;
    public final int position;

    /**
     * Only mediaId is null-checked; position accepts any int, including negatives.
     */
    public PlaybackConfig(String mediaId, int position) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
        this.position = position;
    }

    @Override
    public String getMediaId() {
        return this.mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackConfig)) {
            return false;
        }
        PlaybackConfig other = (PlaybackConfig) object;
        if (!Intrinsics.areEqual((Object) this.mediaId, (Object) other.mediaId)) {
            return false;
        }
        return this.position == other.position;
    }

    @Override
    public int hashCode() {
        // Example: a mediaId hash h and position 5 give h*31 + 5, because Integer.hashCode returns
        // the value itself; overflow wraps silently.
        return this.mediaId.hashCode() * 31 + Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LanguageSelectorPlayConfig(mediaId=");
        stringBuilder.append(this.mediaId);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object) parcel, "out");
        // The order is string then int, and the creator has to read them back in that order.
        parcel.writeString(this.mediaId);
        parcel.writeInt(this.position);
    }
}
