/*
 * Holds one content item response as its __typename plus three slots, movie, episode and
 * sportEvent, each a nullable reference the constructor stores as given. Value equality covers all
 * four fields through Objects.equals, so two items with the same typename and equal slots, nulls
 * included, compare equal and hash alike.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentItemData {
    public final String typename;
    public final MovieItem movie;
    public final EpisodeItem2 episode;
    public final SportEventItem sportEvent;

    public ContentItemData(String typename, MovieItem movie, EpisodeItem2 episode, SportEventItem sportEvent) {
        this.typename = typename;
        this.movie = movie;
        this.episode = episode;
        this.sportEvent = sportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentItemData)) return false;
        ContentItemData other = (ContentItemData) o;
        // Null-safe: two null slots count as equal, but a null slot never matches a non-null one.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.movie, other.movie)
                && java.util.Objects.equals(this.episode, other.episode)
                && java.util.Objects.equals(this.sportEvent, other.sportEvent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, movie, episode, sportEvent);
    }

    @Override
    public String toString() {
        return "ContentItemData(" + "typename=" + typename + ", movie=" + movie + ", episode=" + episode + ", sportEvent=" + sportEvent + ")";
    }
}
