package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProgramItem {
    public final String id;
    public final Object endTime;
    public final Object startTime;
    public final boolean hasCatchup1;
    public final String title;
    public final Object media;

    public ProgramItem(String id, Object endTime, Object startTime, boolean hasCatchup1, String title, Object media) {
        this.id = id;
        this.endTime = endTime;
        this.startTime = startTime;
        this.hasCatchup1 = hasCatchup1;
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
                && this.hasCatchup1 == other.hasCatchup1
                && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, endTime, startTime, hasCatchup1, title, media);
    }

    @Override
    public String toString() {
        return "ProgramItem(" + "id=" + id + ", endTime=" + endTime + ", startTime=" + startTime + ", hasCatchup1=" + hasCatchup1 + ", title=" + title + ", media=" + media + ")";
    }
}
