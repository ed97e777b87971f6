/*
 * Immutable parcelable media config carrying a media id, a list of capabilities, a title and a
 * content type. The constructor rejects null for all four fields. equals and hashCode compare and
 * mix the same four fields. writeToParcel writes them in a fixed order: id string, capability
 * elements, title string, then content type.
 */
package app.playback;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.l_2;

import app.ui.components.HashCombiner;

import java.util.Iterator;
import java.util.List;

import app.media.MediaType2;

import app.panel.poster.TypedParcelCreator;

public final class DownloadConfig
extends MediaConfig {
    /**
     * Unparcelling goes through a shared TypedParcelCreator, so its read order has to match the
     * write order in writeToParcel.
     */
    public static final Parcelable.Creator<DownloadConfig> CREATOR = (Parcelable.Creator) new TypedParcelCreator(9);
    public final String mediaId;
    /**
     * Elements are written with writeParcelable after a cast, so each one must be Parcelable or
     * writeToParcel fails with a ClassCastException.
     */
    public final List capabilities;
    public final String title;
    public final MediaType2 contentType;

    public DownloadConfig(String mediaId, List capabilities, String title, MediaType2 contentType) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter((Object) title, "title");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.mediaId = mediaId;
        this.capabilities = capabilities;
        this.title = title;
        this.contentType = contentType;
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
        if (!(object instanceof DownloadConfig)) {
            return false;
        }
        DownloadConfig other = (DownloadConfig) object;
        if (!Intrinsics.areEqual((Object) this.mediaId, (Object) other.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilities, other.capabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) other.title)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.contentType, (Object) other.contentType);
    }

    @Override
    public int hashCode() {
        // Mixes fields in declaration order with multiplier 31. mediaId's hash is multiplied by
        // 31, then folded with capabilities and title through HashCombiner, and contentType's hash
        // is added last with no further multiply.
        int hash = this.mediaId.hashCode() * 31;
        int withCapabilities = HashCombiner.hashList(this.capabilities, hash, 31);
        int withTitle = HashCombiner.hashString(this.title, withCapabilities, 31);
        return this.contentType.hashCode() + withTitle;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LanguageSelectorDownloadConfig(mediaId=");
        stringBuilder.append(this.mediaId);
        stringBuilder.append(", capabilities=");
        stringBuilder.append(this.capabilities);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", contentType=");
        stringBuilder.append((Object) this.contentType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object) parcel, "out");
        parcel.writeString(this.mediaId);
        // The iterator comes from l_2.t, which is given both the list and the parcel; each element
        // it yields is written as a Parcelable with the caller's flags.
        Iterator iterator = l_2.t(this.capabilities, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        parcel.writeString(this.title);
        // contentType is cast to Parcelable, so writing succeeds only if the MediaType2 value
        // implements it.
        parcel.writeParcelable((Parcelable) this.contentType, flags);
    }
}
