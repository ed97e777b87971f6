/*
 * Wraps the EpisodeListWrapper of a season, held in the field episodeList, stored without checks
 * and possibly null.
 */
package graphql;

import app.graphql.EpisodeListWrapper;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Season {
    public final EpisodeListWrapper episodeList;

    public Season(EpisodeListWrapper episodeList) {
        this.episodeList = episodeList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Season)) return false;
        Season other = (Season) o;
        return java.util.Objects.equals(this.episodeList, other.episodeList);
    }

    @Override
    public int hashCode() {
        // Covers the same single field as equals; a null episode list hashes to 31.
        return java.util.Objects.hash(episodeList);
    }

    @Override
    public String toString() {
        return "Season(" + "episodeList=" + episodeList + ")";
    }
}
