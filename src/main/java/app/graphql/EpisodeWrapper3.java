/*
 * Top-level operation data holding EpisodeData, the same field type as EpisodeWrapper, but
 * implementing Operation.Data so an operation can return it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeWrapper3 implements com.apollographql.apollo3.api.Operation.Data {
    public final EpisodeData episode;

    public EpisodeWrapper3(EpisodeData episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeWrapper3)) return false;
        EpisodeWrapper3 other = (EpisodeWrapper3) o;
        // Equality follows EpisodeData.equals; a null episode equals only another null episode.
        return java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "EpisodeWrapper3(" + "episode=" + episode + ")";
    }
}
