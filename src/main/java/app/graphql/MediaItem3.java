/*
 * Immutable media value carrying a type name and three fragment slots from the graphql2 package:
 * movie, episode and sport event. The class sets no rule on how many slots are filled. Equality,
 * hash and text form cover all four fields.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaItem3 {
    public final String typename;
    /**
     * Written fully qualified because these fragment types live in app.graphql2 and are not
     * imported.
     */
    public final app.graphql2.MovieFragment movieFragment;
    public final app.graphql2.EpisodeFragment episodeFragment;
    public final app.graphql2.SportEventFragment sportEventFragment;

    /**
     * Stores the arguments as given with no null checks, so any mix of filled and null fragment
     * slots is accepted.
     */
    public MediaItem3(String typename, app.graphql2.MovieFragment movieFragment, app.graphql2.EpisodeFragment episodeFragment, app.graphql2.SportEventFragment sportEventFragment) {
        this.typename = typename;
        this.movieFragment = movieFragment;
        this.episodeFragment = episodeFragment;
        this.sportEventFragment = sportEventFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem3)) return false;
        MediaItem3 other = (MediaItem3) o;
        // Two items with the same typename still differ if any fragment differs. Null slots
        // compare equal to null.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.movieFragment, other.movieFragment)
                && java.util.Objects.equals(this.episodeFragment, other.episodeFragment)
                && java.util.Objects.equals(this.sportEventFragment, other.sportEventFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, movieFragment, episodeFragment, sportEventFragment);
    }

    @Override
    public String toString() {
        return "MediaItem3(" + "typename=" + typename + ", movieFragment=" + movieFragment + ", episodeFragment=" + episodeFragment + ", sportEventFragment=" + sportEventFragment + ")";
    }
}
