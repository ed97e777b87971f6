/*
 * Top-level operation data whose single field, episode, is an EpisodeHolder2 carrying
 * RawEpisodeOfflineData; Operation.Data makes it usable as an operation's result type.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeWrapper2 implements com.apollographql.apollo3.api.Operation.Data {
    public final EpisodeHolder2 episode;

    public EpisodeWrapper2(EpisodeHolder2 episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeWrapper2)) return false;
        EpisodeWrapper2 other = (EpisodeWrapper2) o;
        // Equality follows EpisodeHolder2.equals; a null episode equals only another null episode.
        return java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "EpisodeWrapper2(" + "episode=" + episode + ")";
    }
}
