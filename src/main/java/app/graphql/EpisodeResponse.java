/*
 * Top-level data for an operation whose single field is episode, held as an EpisodeHolder;
 * implementing Apollo's Operation.Data lets an operation's adapter return it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeResponse implements com.apollographql.apollo3.api.Operation.Data {
    public final EpisodeHolder episode;

    public EpisodeResponse(EpisodeHolder episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeResponse)) return false;
        EpisodeResponse other = (EpisodeResponse) o;
        // Matches when the inner EpisodeHolder values are equal, or when both are null.
        return java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "EpisodeResponse(" + "episode=" + episode + ")";
    }
}
