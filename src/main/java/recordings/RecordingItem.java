/*
 * Holds one recordings-list entry as an immutable Parcelable value. The constructor validates the
 * status before assigning fields, writeToParcel flattens all ten fields in the order CREATOR's
 * reader expects, and equals, hashCode and toString cover the same ten. Unlike RecordingDetails it
 * has no range, description or image, and its season and episode are plain ints, so each always
 * takes exactly one int in the parcel with no presence flag.
 */
package recordings;

import android.os.Parcel;
import android.os.Parcelable;

import app.enums.EnumHelper;
import app.miravex.SportParcelableCreator;
import app.model.PlaybackState;

import java.util.Objects;

/**
 * One recording in the recordings list. recordingStatus is an int-coded RecordingStatus (ordinal + 1;
 * it is required, so 0, no status, is refused) and travels by name. SportParcelableCreator kind 9
 * reads the fields in writeToParcel's order.
 */
public final class RecordingItem implements Parcelable {
    /**
     * The reader works by position, so any change to what writeToParcel writes must be matched in
     * the creator.
     */
    public static final Parcelable.Creator<RecordingItem> CREATOR = new SportParcelableCreator(9);

    public final String id;
    public final String title;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String categoryTitle;
    public final long broadcastStart;
    public final boolean isVisible;
    public final PlaybackState playbackState;
    public final boolean entitled;
    public final int recordingStatus;

    public RecordingItem(String id, String title, int seasonNumber, int episodeNumber, String categoryTitle, long broadcastStart,
                         boolean isVisible, PlaybackState playbackState, boolean entitled, int recordingStatus) {
        // Runs first so a refused status throws before any field is set.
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
        this.recordingStatus = recordingStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        // No presence flag here, unlike RecordingDetails, because these ints can never be null.
        out.writeInt(this.seasonNumber);
        out.writeInt(this.episodeNumber);
        out.writeString(this.categoryTitle);
        out.writeLong(this.broadcastStart);
        out.writeInt(this.isVisible ? 1 : 0);
        // Written with its class name so the reader can rebuild the right PlaybackState subtype;
        // the booleans around it go as 1 or 0.
        out.writeParcelable(this.playbackState, flags);
        out.writeInt(this.entitled ? 1 : 0);
        out.writeString(EnumHelper.name(this.recordingStatus));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingItem)) {
            return false;
        }
        RecordingItem that = (RecordingItem) other;
        // Ints and booleans compare with ==, the object fields with Objects.equals so two nulls
        // match.
        return Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title) && this.seasonNumber == that.seasonNumber
                && this.episodeNumber == that.episodeNumber && Objects.equals(this.categoryTitle, that.categoryTitle)
                && this.broadcastStart == that.broadcastStart && this.isVisible == that.isVisible
                && Objects.equals(this.playbackState, that.playbackState) && this.entitled == that.entitled
                && this.recordingStatus == that.recordingStatus;
    }

    @Override
    public int hashCode() {
        // Covers the same ten fields as equals, so equal items hash alike.
        return Objects.hash(this.id, this.title, this.seasonNumber, this.episodeNumber, this.categoryTitle, this.broadcastStart,
                this.isVisible, this.playbackState, this.entitled, this.recordingStatus);
    }

    @Override
    public String toString() {
        // Prints the status as its name, not its int code.
        return "RecordingItem(id=" + this.id + ", title=" + this.title + ", seasonNumber=" + this.seasonNumber + ", episodeNumber="
                + this.episodeNumber + ", categoryTitle=" + this.categoryTitle + ", broadcastStart=" + this.broadcastStart
                + ", isVisible=" + this.isVisible + ", playbackState=" + this.playbackState + ", entitled=" + this.entitled
                + ", recordingStatus=" + EnumHelper.name(this.recordingStatus) + ")";
    }
}
