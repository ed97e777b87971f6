package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EpisodeNumber {
    public final int number;
    public final String label;

    public EpisodeNumber(int number, String label) {
        this.number = number;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeNumber)) return false;
        EpisodeNumber other = (EpisodeNumber) o;
        return this.number == other.number && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, label);
    }

    @Override
    public String toString() {
        return "EpisodeNumber(" + "number=" + number + ", " + "label=" + label + ")";
    }
}
