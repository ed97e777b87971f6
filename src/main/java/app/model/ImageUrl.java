/*
 * Holds a VOD resource's languages, playback specification, availability window and display text
 * as one parcelable value. The constructor insists on the specification and the language list, and
 * equality and hashing cover all five fields. writeToParcel writes the languages through
 * ParcelLists, then the specification, the two window bounds and the text, in the reading order of
 * ParcelCreator kind 11.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelLists;
import se.tv4.shared.businessrules.model.AudioLanguage;

/**
 * The VOD resource behind an EstItem, InSubscriptionItem or Rental entitlement: its audio
 * languages, its playback specification and the window it plays in [availableFrom,
 * availableUntil), with a ready-made text about that window. ParcelCreator kind 11 reads it back:
 * the language list as size and items inline, the specification inline, the two longs, the text.
 */
public final class ImageUrl implements Parcelable {
    public static final Parcelable.Creator<ImageUrl> CREATOR = new ParcelCreator(11);

    public final List audioLanguages;
    public final PlaybackSpecification playbackSpec;
    public final long availableFrom;
    public final long availableUntil;
    public final String readableAvailability;

    public ImageUrl(List audioLanguages, PlaybackSpecification playbackSpec, long availableFrom, long availableUntil, String readableAvailability) {
        // playbackSpec is checked before audioLanguages, so when both are null the exception names
        // "playbackSpec". readableAvailability is not checked and may be null.
        if (playbackSpec == null) {
            throw new NullPointerException("playbackSpec");
        }
        if (audioLanguages == null) {
            throw new NullPointerException("audioLanguages");
        }
        this.audioLanguages = audioLanguages;
        this.playbackSpec = playbackSpec;
        this.availableFrom = availableFrom;
        this.availableUntil = availableUntil;
        this.readableAvailability = readableAvailability;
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
        // The primitive window bounds are compared first. List equality is order-sensitive, so the
        // same languages listed in another order make two resources unequal.
        return availableFrom == that.availableFrom && availableUntil == that.availableUntil
                && playbackSpec.equals(that.playbackSpec) && audioLanguages.equals(that.audioLanguages)
                && java.util.Objects.equals(readableAvailability, that.readableAvailability);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of each bound. The text adds 0 when it is
        // null, which fits equals treating two null texts as the same.
        int h = Long.hashCode(availableFrom);
        h = h * 31 + Long.hashCode(availableUntil);
        h = h * 31 + playbackSpec.hashCode();
        h = h * 31 + audioLanguages.hashCode();
        return h * 31 + java.util.Objects.hashCode(readableAvailability);
    }

    @Override
    public String toString() {
        return "VodResource(availableFrom=" + availableFrom + ", availableUntil=" + availableUntil
                + ", playbackSpec=" + playbackSpec + ", audioLanguages=" + audioLanguages
                + ", readableAvailability=" + readableAvailability + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The helper writes the list size and returns an iterator over the list, giving the
        // size-then-items layout. Each language is written inline with its own writeToParcel and
        // no class marker. Every element must therefore be an AudioLanguage, or the cast throws
        // ClassCastException.
        Iterator it = ParcelLists.writeSizeAndIterate(audioLanguages, out);
        while (it.hasNext()) {
            ((AudioLanguage) it.next()).writeToParcel(out, flags);
        }
        playbackSpec.writeToParcel(out, flags);
        // The bounds are written as raw longs, availableFrom before availableUntil, in the same
        // order as the half-open window they describe.
        out.writeLong(availableFrom);
        out.writeLong(availableUntil);
        out.writeString(readableAvailability);
    }
}
