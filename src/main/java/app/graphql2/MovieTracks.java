/*
 * Groups three lists of OfflineCdpItem under separate fields and compares them by content. List
 * equality depends on order, so the same items in another order make a different MovieTracks.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The recommendation lists shown with an offline movie.
 */
public final class MovieTracks {
    public final List<OfflineCdpItem> bestMatch;
    public final List<OfflineCdpItem> popular;
    public final List<OfflineCdpItem> recommended;

    /**
     * The caller's lists are stored as given, without a copy. Later changes to them show through
     * here and change equals and hashCode.
     */
    public MovieTracks(List<OfflineCdpItem> bestMatch, List<OfflineCdpItem> popular, List<OfflineCdpItem> recommended) {
        this.bestMatch = bestMatch;
        this.popular = popular;
        this.recommended = recommended;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieTracks)) return false;
        MovieTracks other = (MovieTracks) o;
        // All three lists must be equal element by element, and a null list equals only another
        // null list.
        return Objects.equals(this.bestMatch, other.bestMatch)
                && Objects.equals(this.popular, other.popular)
                && Objects.equals(this.recommended, other.recommended);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bestMatch, popular, recommended);
    }

    @Override
    public String toString() {
        return "MovieTracks(" + "bestMatch=" + bestMatch + ", " + "popular=" + popular + ", " + "recommended=" + recommended + ")";
    }
}
