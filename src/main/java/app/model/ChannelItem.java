/*
 * Entitlement variant for a channel. It wraps a required playback specification and a list of
 * audio languages, with value equality and parceling over both. It has no time window: it is never
 * available ahead of time, always active, and reports a start time of 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;

import se.tv4.shared.businessrules.model.AudioLanguage;

public final class ChannelItem extends PlaybackEntitlement {
    /**
     * Instances are rebuilt through this creator, which must read the data in the order
     * writeToParcel writes it.
     */
    public static final Parcelable.Creator<ChannelItem> CREATOR = new ParcelCreator2(7);
    public final List audioLanguages;
    public final PlaybackSpecification playbackSpec;

    public ChannelItem(PlaybackSpecification playbackSpec, List audioLanguages) {
        // Only the specification is null-checked; the language list is stored as given.
        AppUtils.checkParameterNotNull(playbackSpec, "playbackSpec");
        this.playbackSpec = playbackSpec;
        this.audioLanguages = audioLanguages;
    }

    @Override
    public List getAudioLanguages() {
        return this.audioLanguages;
    }

    @Override
    public PlaybackSpecification getSpecification() {
        return this.playbackSpec;
    }

    @Override
    public boolean isAvailableAt(long time) {
        return false;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelItem)) {
            return false;
        }
        ChannelItem channelItem = (ChannelItem) obj;
        // Equality needs both the specification and the language list to match.
        if (!AppUtils.objectsEqual(this.playbackSpec, channelItem.playbackSpec)) {
            return false;
        }
        return AppUtils.objectsEqual(this.audioLanguages, channelItem.audioLanguages);
    }

    public int hashCode() {
        // Combines as 31 times the spec hash plus the list hash; for example, spec hash 2 and list
        // hash 5 give 67.
        return this.audioLanguages.hashCode() + (this.playbackSpec.hashCode() * 31);
    }

    public String toString() {
        return "Channel(playbackSpec=" + this.playbackSpec + ", audioLanguages=" + this.audioLanguages + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The specification is written first and the languages after it, each in list order.
        // Reading must follow the same sequence.
        this.playbackSpec.writeToParcel(parcel, flags);
        Iterator iterator = com.bumptech.glide.load.engine.l_2.t(this.audioLanguages, parcel);
        while (iterator.hasNext()) {
            ((AudioLanguage) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    @Override
    public boolean isActiveAt(long time) {
        return true;
    }

    @Override
    public long getStartTime() {
        return 0L;
    }
}
