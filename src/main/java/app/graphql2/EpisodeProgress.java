/*
 * Immutable value holder pairing a nullable name with a primitive int number. It is compared and
 * hashed by both fields, so equal instances behave as the same key in hash maps and sets.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The season of an offline episode: its name and number in the series.
 */
public final class EpisodeProgress {
    public final String name;
    public final int number;

    public EpisodeProgress(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. The instanceof test also rejects null, and
        // Objects.equals lets a null name match only another null name.
        if (this == o) return true;
        if (!(o instanceof EpisodeProgress)) return false;
        EpisodeProgress other = (EpisodeProgress) o;
        return Objects.equals(this.name, other.name)
                && this.number == other.number;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, number);
    }

    @Override
    public String toString() {
        return "EpisodeProgress(" + "name=" + name + ", " + "number=" + number + ")";
    }
}
