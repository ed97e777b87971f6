/*
 * Pairs a recording's media, a graphql.MediaItem, with its ScheduleRecordingMessage; neither is
 * checked here, so either may be null, although any non-null MediaItem carries a non-null
 * typename.
 */
package graphql;

import app.graphql.ScheduleRecordingMessage;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Schedule {
    public final MediaItem media;
    public final ScheduleRecordingMessage scheduleRecordingMessage;

    public Schedule(MediaItem media, ScheduleRecordingMessage scheduleRecordingMessage) {
        this.media = media;
        this.scheduleRecordingMessage = scheduleRecordingMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Schedule)) return false;
        Schedule other = (Schedule) o;
        // The media is compared through MediaItem.equals, which checks its typename and content
        // item data, before the message is compared.
        return java.util.Objects.equals(this.media, other.media)
                && java.util.Objects.equals(this.scheduleRecordingMessage, other.scheduleRecordingMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(media, scheduleRecordingMessage);
    }

    @Override
    public String toString() {
        return "Schedule(" + "media=" + media + ", scheduleRecordingMessage=" + scheduleRecordingMessage + ")";
    }
}
