/*
 * Immutable description of a recording resource, passed as a Parcelable. It holds a validity
 * window, a required playback spec, a list of audio languages and an optional start-over spec.
 * equals and hashCode cover all five fields. writeToParcel writes the timestamps, then the nested
 * spec, then each audio language, then a 0/1 presence flag followed by the start-over spec when it
 * exists.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.ParcelListHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;
import se.tv4.shared.businessrules.model.AudioLanguage;

/**
 * Contains an NPVR resource
 */
public final class NpvrResource implements Parcelable {
    public static final Parcelable.Creator<NpvrResource> CREATOR = new ParcelCreator2(5);
    /**
     * Timestamp when this resource becomes valid
     */
    public final long validFromTimestamp;
    /**
     * Timestamp when this resource is no longer valid
     */
    public final long validToTimestamp;
    /**
     * The playback specification
     */
    public final PlaybackSpecification playbackSpec;
    /**
     * The list of available audio languages
     */
    public final List audioLanguages;
    /**
     * The start-over playback specification
     */
    public final PlaybackSpecification startOverPlaybackSpec;

    /**
     * Creates a new NPVR resource
     *
     * @param validFromTimestamp       Valid start time
     * @param validToTimestamp         Valid end time
     * @param playbackSpec             The playback specification
     * @param audioLanguages           List of available audio languages
     * @param startOverPlaybackSpec    The start-over playback specification, may be null
     */
    public NpvrResource(long validFromTimestamp, long validToTimestamp, PlaybackSpecification playbackSpec, ArrayList audioLanguages, PlaybackSpecification startOverPlaybackSpec) {
        // Only playbackSpec is checked here. hashCode and writeToParcel also use audioLanguages
        // directly, so callers must pass a non-null list.
        AppUtils.checkParameterNotNull(playbackSpec, "playbackSpec");
        this.validFromTimestamp = validFromTimestamp;
        this.validToTimestamp = validToTimestamp;
        this.playbackSpec = playbackSpec;
        // The caller's list is stored by reference. Changing it afterwards changes this object's
        // equality and hash.
        this.audioLanguages = audioLanguages;
        this.startOverPlaybackSpec = startOverPlaybackSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpvrResource)) {
            return false;
        }
        // The timestamps are compared by value and the other fields through objectsEqual. A null
        // start-over spec therefore equals only another null.
        return this.validFromTimestamp == ((NpvrResource) other).validFromTimestamp
                && this.validToTimestamp == ((NpvrResource) other).validToTimestamp
                && AppUtils.objectsEqual(this.playbackSpec, ((NpvrResource) other).playbackSpec)
                && AppUtils.objectsEqual(this.audioLanguages, ((NpvrResource) other).audioLanguages)
                && AppUtils.objectsEqual(this.startOverPlaybackSpec, ((NpvrResource) other).startOverPlaybackSpec);
    }

    @Override
    public int hashCode() {
        // Worked example: validFromTimestamp 5 and validToTimestamp 7 give Long.hashCode values 5
        // and 7. That makes 5 * 31 + 7 = 162 before the spec hash is mixed in.
        int result = Long.hashCode(validFromTimestamp);
        result = result * 31 + Long.hashCode(validToTimestamp);
        result = result * 31 + playbackSpec.hashCode();
        result = result * 31 + audioLanguages.hashCode();
        // The optional start-over spec contributes 0 when absent, matching equals.
        result = result * 31 + (startOverPlaybackSpec == null ? 0 : startOverPlaybackSpec.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NpvrResource(validFromTimestamp=" + validFromTimestamp + ", validToTimestamp=" + validToTimestamp + ", playbackSpec=" + playbackSpec + ", audioLanguages=" + audioLanguages + ", startOverPlaybackSpec=" + startOverPlaybackSpec + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeLong(validFromTimestamp);
        out.writeLong(validToTimestamp);
        // The required spec is written inline with no presence flag, because the constructor
        // guarantees it exists.
        playbackSpec.writeToParcel(out, flags);
        // Each element is cast to AudioLanguage, so the list must hold only AudioLanguage
        // instances. Any other element throws ClassCastException partway through the write.
        Iterator iterator = ParcelListHelper.writeSizeAndIterator(audioLanguages, out);
        while (iterator.hasNext()) {
            ((AudioLanguage) iterator.next()).writeToParcel(out, flags);
        }
        PlaybackSpecification startOverPlaybackSpec = this.startOverPlaybackSpec;
        // A 0 marks an absent start-over spec. A 1 is followed by the spec's own fields, so the
        // reader must check this flag before reading a spec.
        if (startOverPlaybackSpec == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startOverPlaybackSpec.writeToParcel(out, flags);
        }
    }
}
