/*
 * Wraps an EpisodeList one level deeper, giving the response an episodeList field around the
 * episodes.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeListWrapper {
    public final EpisodeList episodeList;

    public EpisodeListWrapper(EpisodeList episodeList) {
        this.episodeList = episodeList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeListWrapper)) return false;
        EpisodeListWrapper other = (EpisodeListWrapper) o;
        // Delegates to EpisodeList.equals, which in turn compares the lists element by element in
        // order.
        return java.util.Objects.equals(this.episodeList, other.episodeList);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(episodeList);
    }

    @Override
    public String toString() {
        return "EpisodeListWrapper(" + "episodeList=" + episodeList + ")";
    }
}
