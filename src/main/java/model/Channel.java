/*
 * An immutable value of a channel: whether record-and-watch is on, its playback and its programs
 * timetable. Equality, hashing and text are all built from the three fields, so two channels with
 * equal parts compare equal.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Channel {
    public final boolean recordAndWatch;
    public final Playback playback;
    public final ProgramsTimetable programsTimetable;

    public Channel(boolean recordAndWatch, Playback playback, ProgramsTimetable programsTimetable) {
        this.recordAndWatch = recordAndWatch;
        this.playback = playback;
        this.programsTimetable = programsTimetable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channel)) return false;
        Channel other = (Channel) o;
        // The boolean is compared with ==, while the two reference fields go through
        // Objects.equals, so two null playbacks or two null timetables count as equal.
        return this.recordAndWatch == other.recordAndWatch
                && java.util.Objects.equals(this.playback, other.playback)
                && java.util.Objects.equals(this.programsTimetable, other.programsTimetable);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(recordAndWatch, playback, programsTimetable);
    }

    @Override
    public String toString() {
        return "Channel(" + "recordAndWatch=" + recordAndWatch + ", playback=" + playback + ", programsTimetable=" + programsTimetable + ")";
    }
}
