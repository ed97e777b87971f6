/*
 * Immutable pair of a name and an int number, with value-based equality over both fields. The
 * number is a primitive, so unlike the name it can never be null.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The episode position of an offline episode: its name and number in the season.
 */
public final class EpisodeSeriesInfo {
    public final String name;
    public final int number;

    public EpisodeSeriesInfo(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeSeriesInfo)) return false;
        EpisodeSeriesInfo other = (EpisodeSeriesInfo) o;
        // The name goes through Objects.equals to allow null, while the number uses == because it
        // is a primitive int.
        return Objects.equals(this.name, other.name)
                && this.number == other.number;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, number);
    }

    @Override
    public String toString() {
        return "EpisodeSeriesInfo(" + "name=" + name + ", " + "number=" + number + ")";
    }
}
