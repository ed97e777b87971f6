/*
 * Wraps EpisodeData as an episode field; unlike EpisodeWrapper3 it does not implement
 * Operation.Data, so it cannot be an operation's top-level data.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeWrapper {
    public final EpisodeData episode;

    public EpisodeWrapper(EpisodeData episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeWrapper)) return false;
        EpisodeWrapper other = (EpisodeWrapper) o;
        // Delegates to EpisodeData.equals, comparing typename and payload.
        return java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "EpisodeWrapper(" + "episode=" + episode + ")";
    }
}
