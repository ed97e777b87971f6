/*
 * Immutable pair of a typename string and an OfflinePlaybackDetails value, compared, hashed and
 * printed by both, with null allowed in either.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The playback of an offline episode (__typename plus its playback details).
 */
public final class EpisodeSeriesRef {
    public final String typename;
    public final OfflinePlaybackDetails details;

    public EpisodeSeriesRef(String typename, OfflinePlaybackDetails details) {
        this.typename = typename;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeSeriesRef)) return false;
        EpisodeSeriesRef other = (EpisodeSeriesRef) o;
        // Two instances are equal only when both the typename and the details match. The same
        // details under a different typename stay distinct, and details are compared through their
        // own equals.
        return Objects.equals(this.typename, other.typename)
                && Objects.equals(this.details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, details);
    }

    @Override
    public String toString() {
        return "EpisodeSeriesRef(" + "typename=" + typename + ", " + "details=" + details + ")";
    }
}
