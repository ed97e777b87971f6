/*
 * Holds one recording's full details as an immutable value that crosses component boundaries in a
 * Parcel. The constructor checks the range and status before any field is set, writeToParcel
 * flattens the fields in a fixed order that CREATOR's reader follows, and equals, hashCode and
 * toString cover all thirteen fields. Season and episode go through writeOptionalInt so that a
 * missing number survives the round trip.
 */
package recordings;

import android.os.Parcel;
import android.os.Parcelable;

import app.enums.EnumHelper;
import app.miravex.SportParcelableCreator;
import app.model.PlaybackState;

import java.util.Objects;

/**
 * The details of one recording: the list item's fields (season and episode may be absent here), the
 * range of list positions it covers, and a description and image. recordingStatus is an int-coded
 * RecordingStatus (ordinal + 1) and travels by name. SportParcelableCreator's default kind reads the
 * fields in writeToParcel's order: each nullable Integer as a presence flag followed by the value only
 * when present, and the range inline (no class name).
 */
public final class RecordingDetails implements Parcelable {
    /**
     * The creator reads back exactly what writeToParcel writes, so adding, removing or reordering
     * a field means changing both together.
     */
    public static final Parcelable.Creator<RecordingDetails> CREATOR = new SportParcelableCreator(10);

    public final String id;
    public final String title;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String categoryTitle;
    public final long broadcastStart;
    public final boolean isVisible;
    public final PlaybackState playbackState;
    public final boolean entitled;
    public final IndexRange range;
    public final int recordingStatus;
    public final String description;
    public final String imageUrl;

    public RecordingDetails(String id, String title, Integer seasonNumber, Integer episodeNumber, String categoryTitle,
                            long broadcastStart, boolean isVisible, PlaybackState playbackState, boolean entitled, IndexRange range,
                            int recordingStatus, String description, String imageUrl) {
        // The range is written inline, so it must be present.
        Objects.requireNonNull(range, "range");
        // Same status check as RecordingItem's constructor, run before any field is assigned so a
        // status that check refuses leaves no half-built object.
        EnumHelper.checkParameterSet(recordingStatus, "recordingStatus");
        this.id = id;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.categoryTitle = categoryTitle;
        this.broadcastStart = broadcastStart;
        this.isVisible = isVisible;
        this.playbackState = playbackState;
        this.entitled = entitled;
        this.range = range;
        this.recordingStatus = recordingStatus;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A nullable Integer cannot be written as a bare int, since null has no int value; the flag
     * lets the reader tell the two apart. For example season 3 writes 1 then 3, while a missing
     * season writes just 0, so the two cases take two ints and one int.
     */
    private static void writeOptionalInt(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        writeOptionalInt(out, this.seasonNumber);
        writeOptionalInt(out, this.episodeNumber);
        out.writeString(this.categoryTitle);
        out.writeLong(this.broadcastStart);
        out.writeInt(this.isVisible ? 1 : 0);
        // writeParcelable stores the state's class name ahead of its content, so the reader can
        // rebuild whichever PlaybackState subtype this is.
        out.writeParcelable(this.playbackState, flags);
        out.writeInt(this.entitled ? 1 : 0);
        this.range.writeToParcel(out, flags);
        out.writeString(EnumHelper.name(this.recordingStatus));
        out.writeString(this.description);
        out.writeString(this.imageUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingDetails)) {
            return false;
        }
        RecordingDetails that = (RecordingDetails) other;
        // The range is compared with its own equals without a null check because the constructor
        // refuses a null range; the boxed season and episode go through Objects.equals so that two
        // nulls match and equal numbers match by value rather than by reference.
        return Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title)
                && Objects.equals(this.seasonNumber, that.seasonNumber) && Objects.equals(this.episodeNumber, that.episodeNumber)
                && Objects.equals(this.categoryTitle, that.categoryTitle) && this.broadcastStart == that.broadcastStart
                && this.isVisible == that.isVisible && Objects.equals(this.playbackState, that.playbackState)
                && this.entitled == that.entitled && this.range.equals(that.range) && this.recordingStatus == that.recordingStatus
                && Objects.equals(this.description, that.description) && Objects.equals(this.imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields equals compares, so equal details give equal hashes; the
        // primitives are boxed for Objects.hash.
        return Objects.hash(this.id, this.title, this.seasonNumber, this.episodeNumber, this.categoryTitle, this.broadcastStart,
                this.isVisible, this.playbackState, this.entitled, this.range, this.recordingStatus, this.description, this.imageUrl);
    }

    @Override
    public String toString() {
        // Shows the status by name rather than its int code.
        return "RecordingDetails(id=" + this.id + ", title=" + this.title + ", seasonNumber=" + this.seasonNumber
                + ", episodeNumber=" + this.episodeNumber + ", categoryTitle=" + this.categoryTitle + ", broadcastStart="
                + this.broadcastStart + ", isVisible=" + this.isVisible + ", playbackState=" + this.playbackState + ", entitled="
                + this.entitled + ", range=" + this.range + ", recordingStatus=" + EnumHelper.name(this.recordingStatus)
                + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ")";
    }
}
