/*
 * Pairs a __typename with an Episode from app.graphql2, and serves as the episode field of
 * EpisodeResponse, the top-level data of an operation.
 */
package app.graphql;

import app.graphql2.Episode;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeHolder {
    public final String typename;
    public final Episode episode;

    public EpisodeHolder(String typename, Episode episode) {
        this.typename = typename;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeHolder)) return false;
        EpisodeHolder other = (EpisodeHolder) o;
        // Both fields go through Objects.equals, so a null typename or episode is tolerated;
        // episode equality rests on Episode.equals.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, episode);
    }

    @Override
    public String toString() {
        return "EpisodeHolder(" + "typename=" + typename + ", episode=" + episode + ")";
    }
}
