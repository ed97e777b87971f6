/*
 * Pairs a typename string with an OfflinePlaybackDetails in final fields set once by the
 * constructor. Equality, hashing and printing all use both fields, so two instances with equal
 * parts are interchangeable.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The playback of an offline movie (__typename plus its playback details).
 */
public final class MovieGraphRef {
    public final String typename;
    public final OfflinePlaybackDetails details;

    public MovieGraphRef(String typename, OfflinePlaybackDetails details) {
        this.typename = typename;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieGraphRef)) return false;
        MovieGraphRef other = (MovieGraphRef) o;
        return Objects.equals(this.typename, other.typename)
                && Objects.equals(this.details, other.details);
    }

    @Override
    public int hashCode() {
        // Works out to 961 + 31 × hash(typename) + hash(details), with 0 for a null field; because
        // the order counts, listing the fields the other way round would change every hash.
        return Objects.hash(typename, details);
    }

    @Override
    public String toString() {
        return "MovieGraphRef(" + "typename=" + typename + ", " + "details=" + details + ")";
    }
}
