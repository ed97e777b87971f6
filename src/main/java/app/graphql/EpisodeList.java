/*
 * Holds the episodes as a raw List, so the element type is not checked at compile time.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeList {
    public final List episodes;

    public EpisodeList(List episodes) {
        this.episodes = episodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeList)) return false;
        EpisodeList other = (EpisodeList) o;
        // List equality is element by element in order, so the same episodes in another order do
        // not match.
        return java.util.Objects.equals(this.episodes, other.episodes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episodes);
    }

    @Override
    public String toString() {
        return "EpisodeList(" + "episodes=" + episodes + ")";
    }
}
