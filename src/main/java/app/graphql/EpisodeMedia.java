/*
 * Records only the __typename of an episode media object, so it tells which concrete type the
 * server returned and nothing more.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeMedia {
    public final String typename;

    public EpisodeMedia(String typename) {
        this.typename = typename;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeMedia)) return false;
        EpisodeMedia other = (EpisodeMedia) o;
        // Two instances match exactly when their typename strings are equal or both null.
        return java.util.Objects.equals(this.typename, other.typename);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename);
    }

    @Override
    public String toString() {
        return "EpisodeMedia(" + "typename=" + typename + ")";
    }
}
