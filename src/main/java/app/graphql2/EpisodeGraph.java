/*
 * Immutable holder of an offline episode's main image, with equality and hashing based on that
 * image alone.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The images of an offline episode.
 */
public final class EpisodeGraph {
    public final OfflineImage main;

    public EpisodeGraph(OfflineImage main) {
        this.main = main;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeGraph)) return false;
        EpisodeGraph other = (EpisodeGraph) o;
        // Objects.equals makes two graphs that both have a null main image equal.
        return Objects.equals(this.main, other.main);
    }

    @Override
    public int hashCode() {
        return Objects.hash(main);
    }

    @Override
    public String toString() {
        return "EpisodeGraph(" + "main=" + main + ")";
    }
}
