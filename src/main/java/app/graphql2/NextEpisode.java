/*
 * Wraps one NextEpisodeItem in a final field and delegates equals and hashCode to it, with null
 * allowed. The item itself holds no fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NextEpisode {
    /**
     * May be null, and Objects.equals then treats two null items as equal.
     */
    public final NextEpisodeItem nextEpisode;

    public NextEpisode(NextEpisodeItem nextEpisode) {
        this.nextEpisode = nextEpisode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NextEpisode)) return false;
        NextEpisode other = (NextEpisode) o;
        return java.util.Objects.equals(this.nextEpisode, other.nextEpisode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(nextEpisode);
    }

    @Override
    public String toString() {
        return "NextEpisode(" + "nextEpisode=" + nextEpisode + ")";
    }
}
