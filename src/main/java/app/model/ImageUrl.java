package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelLists;
import se.tv4.shared.businessrules.model.AudioLanguage;

/**
 * The VOD resource behind an EstItem, InSubscriptionItem or Rental entitlement: the window it
 * plays in [availableFrom, availableUntil), its playback specification and audio languages.
 * Parcel layout: availableFrom, availableUntil, playbackSpec inline, then the language list as
 * size and items inline.
 */
public final class ImageUrl implements Parcelable {
    public static final Parcelable.Creator<ImageUrl> CREATOR = new Parcelable.Creator<ImageUrl>() {
        @Override
        public ImageUrl createFromParcel(Parcel parcel) {
            long from = parcel.readLong();
            long until = parcel.readLong();
            PlaybackSpecification spec = (PlaybackSpecification) PlaybackSpecification.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            ArrayList languages = new ArrayList(size);
            for (int i = 0; i != size; i = ParcelLists.readInto(AudioLanguage.CREATOR, parcel, languages, i, 1)) {
            }
            return new ImageUrl(from, until, spec, languages);
        }

        @Override
        public ImageUrl[] newArray(int size) {
            return new ImageUrl[size];
        }
    };

    public final long availableFrom;
    public final long availableUntil;
    public final PlaybackSpecification playbackSpec;
    public final List audioLanguages;

    public ImageUrl(long availableFrom, long availableUntil, PlaybackSpecification playbackSpec, List audioLanguages) {
        if (playbackSpec == null) {
            throw new NullPointerException("playbackSpec");
        }
        if (audioLanguages == null) {
            throw new NullPointerException("audioLanguages");
        }
        this.availableFrom = availableFrom;
        this.availableUntil = availableUntil;
        this.playbackSpec = playbackSpec;
        this.audioLanguages = audioLanguages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageUrl)) {
            return false;
        }
        ImageUrl that = (ImageUrl) other;
        return availableFrom == that.availableFrom && availableUntil == that.availableUntil
                && playbackSpec.equals(that.playbackSpec) && audioLanguages.equals(that.audioLanguages);
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(availableFrom);
        h = h * 31 + Long.hashCode(availableUntil);
        h = h * 31 + playbackSpec.hashCode();
        return h * 31 + audioLanguages.hashCode();
    }

    @Override
    public String toString() {
        return "VodResource(availableFrom=" + availableFrom + ", availableUntil=" + availableUntil
                + ", playbackSpec=" + playbackSpec + ", audioLanguages=" + audioLanguages + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(availableFrom);
        out.writeLong(availableUntil);
        playbackSpec.writeToParcel(out, flags);
        Iterator it = ParcelLists.writeSizeAndIterate(audioLanguages, out);
        while (it.hasNext()) {
            ((AudioLanguage) it.next()).writeToParcel(out, flags);
        }
    }
}
