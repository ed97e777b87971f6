/*
 * Holds one related sports event's texts, times, backdrop and three playback specs as an immutable
 * value, with equals, hashCode and toString over all nine fields.
 */
package app.channels;

import se.dalnodex.common.providers.PlaybackSpec;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

public final class RelatedSportEventMetadata {

    public final String backdrop;

    public final String description;
    /**
     * Stored separately from startTime and endTime; nothing here derives it from them or checks
     * that they agree.
     */
    public final long duration;
    public final long endTime;

    /**
     * Nullable alternative to playbackSpec, as is startOverPlaybackSpec; hashCode counts a null
     * one as 0.
     */
    public final PlaybackSpec jumpToLivePlaybackSpec;

    public final PlaybackSpec playbackSpec;

    public final PlaybackSpec startOverPlaybackSpec;
    public final long startTime;

    public final String title;

    /**
     * No argument is null-checked, but hashCode dereferences title and playbackSpec directly, so
     * both must be non-null before the object is hashed.
     */
    public RelatedSportEventMetadata(String title, String description, PlaybackSpec playbackSpec, long startTime, long endTime, String backdrop, long duration, PlaybackSpec startOverPlaybackSpec, PlaybackSpec jumpToLivePlaybackSpec) {
        this.title = title;
        this.description = description;
        this.playbackSpec = playbackSpec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.backdrop = backdrop;
        this.duration = duration;
        this.startOverPlaybackSpec = startOverPlaybackSpec;
        this.jumpToLivePlaybackSpec = jumpToLivePlaybackSpec;
    }

    @Override
    public final boolean equals(Object something) {
        if (this == something) {
            return true;
        }
        if (!(something instanceof RelatedSportEventMetadata)) {
            return false;
        }
        RelatedSportEventMetadata relatedSportEventMetadata = (RelatedSportEventMetadata) something;
        // Compares the three long fields by value and every reference field through
        // AppUtils.objectsEqual, in constructor order.
        return AppUtils.objectsEqual(this.title, relatedSportEventMetadata.title) && AppUtils.objectsEqual(this.description, relatedSportEventMetadata.description) && AppUtils.objectsEqual(this.playbackSpec, relatedSportEventMetadata.playbackSpec) && this.startTime == relatedSportEventMetadata.startTime && this.endTime == relatedSportEventMetadata.endTime && AppUtils.objectsEqual(this.backdrop, relatedSportEventMetadata.backdrop) && this.duration == relatedSportEventMetadata.duration && AppUtils.objectsEqual(this.startOverPlaybackSpec, relatedSportEventMetadata.startOverPlaybackSpec) && AppUtils.objectsEqual(this.jumpToLivePlaybackSpec, relatedSportEventMetadata.jumpToLivePlaybackSpec);
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31 and folds in description, then adds playbackSpec and
        // multiplies by 31. The long fields and backdrop follow through HashCombiner, and the two
        // optional specs come last.
        int hashCode = (this.playbackSpec.hashCode() + HashCombiner.hashString(this.description, this.title.hashCode() * 31, 31)) * 31;
        int l = HashCombiner.hashLong(this.endTime, HashCombiner.hashLong(this.startTime, hashCode, 31), 31);
        int l2 = HashCombiner.hashLong(this.duration, HashCombiner.hashString(this.backdrop, l, 31), 31);
        PlaybackSpec playbackSpec = this.startOverPlaybackSpec;
        int hashCode2 = (l2 + (playbackSpec == null ? 0 : playbackSpec.hashCode())) * 31;
        PlaybackSpec playbackSpec2 = this.jumpToLivePlaybackSpec;
        return hashCode2 + (playbackSpec2 != null ? playbackSpec2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order; string concatenation prints a null field as the
        // text null.
        return "RelatedSportEventMetadata(title=" + this.title + ", description=" + this.description + ", playbackSpec=" + this.playbackSpec + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", backdrop=" + this.backdrop + ", duration=" + this.duration + ", startOverPlaybackSpec=" + this.startOverPlaybackSpec + ", jumpToLivePlaybackSpec=" + this.jumpToLivePlaybackSpec + ")";
    }
}
