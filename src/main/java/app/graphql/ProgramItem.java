/*
 * Holds one programme's id, start and end times, catch-up flag, title and media as an immutable
 * value. Equality and hashing cover all six fields in declaration order, so two programmes differ
 * if any field does.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers): one programme of a
 * channel's programItems, read by adapter.ProgramItemAdapter.
 */
public final class ProgramItem {
    public final String id;
    public final EndTime endTime;
    /**
     * Its type comes from the graphql package rather than app.graphql, where endTime's EndTime
     * lives, so the two times are not interchangeable.
     */
    public final graphql.TimestampHolder startTime;
    /**
     * A primitive, so it cannot be null and equals compares it with ==; in the hash it counts as
     * 1231 when true and 1237 when false.
     */
    public final boolean hasCatchup;
    public final String title;
    public final MediaByEpisodeType media;

    public ProgramItem(String id, EndTime endTime, graphql.TimestampHolder startTime, boolean hasCatchup, String title, MediaByEpisodeType media) {
        this.id = id;
        this.endTime = endTime;
        this.startTime = startTime;
        this.hasCatchup = hasCatchup;
        this.title = title;
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramItem)) return false;
        ProgramItem other = (ProgramItem) o;
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.endTime, other.endTime)
                && java.util.Objects.equals(this.startTime, other.startTime)
                && this.hasCatchup == other.hasCatchup
                && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, endTime, startTime, hasCatchup, title, media);
    }

    @Override
    public String toString() {
        return "ProgramItem(" + "id=" + id + ", endTime=" + endTime + ", startTime=" + startTime + ", hasCatchup=" + hasCatchup + ", title=" + title + ", media=" + media + ")";
    }
}
