/*
 * Immutable value holding a playback spec, a list of audio languages, and validity bounds given as
 * validFrom and validTo timestamp wrappers. It provides field-by-field equality, hashing and a
 * readable toString.
 */
package app.graphql2;

import app.util.AppUtils;
import app.ui.components.HashCombiner;
import java.util.ArrayList;
import java.util.List;
import app.graphql.VideoPlayback;

public final class Item {
    public final VideoPlayback playbackSpec;
    /**
     * Stored as passed in. The constructor parameter is an ArrayList, but the field is typed as a
     * plain List.
     */
    public final List audioLanguages;
    public final CreatedTimestamp validFrom;
    public final ValidToTimestampWrapper validTo;

    public Item(VideoPlayback playbackSpec, ArrayList audioLanguages, CreatedTimestamp validFrom, ValidToTimestampWrapper validTo) {
        this.playbackSpec = playbackSpec;
        this.audioLanguages = audioLanguages;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the four fields in declaration order and returns false at the first one that
        // differs, so two items match only when every field matches.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item other = (Item) o;
        VideoPlayback playbackSpec = other.playbackSpec;
        if (!AppUtils.objectsEqual(this.playbackSpec, playbackSpec)) {
            return false;
        }
        if (!AppUtils.objectsEqual(audioLanguages, other.audioLanguages)) {
            return false;
        }
        if (!AppUtils.objectsEqual(validFrom, other.validFrom)) {
            return false;
        }
        if (!AppUtils.objectsEqual(validTo, other.validTo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order with factor 31: playbackSpec, the audio language list,
        // validFrom.timestamp, and finally validTo.timestamp.
        int hash = this.playbackSpec.hashCode() * 31;
        int listHash = HashCombiner.combineList(this.audioLanguages, hash, 31);
        int fromHash = HashCombiner.combine(this.validFrom.timestamp, listHash, 31);
        return Long.hashCode(this.validTo.timestamp) + fromHash;
    }

    @Override
    public String toString() {
        return "Item(playbackSpec=" + this.playbackSpec + ", audioLanguages=" + this.audioLanguages + ", validFrom=" + this.validFrom + ", validTo=" + this.validTo + ")";
    }
}
