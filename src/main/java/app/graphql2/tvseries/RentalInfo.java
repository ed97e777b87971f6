package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RentalInfo {
    public final RentalLabelInfo label;

    public RentalInfo(RentalLabelInfo label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalInfo)) return false;
        RentalInfo other = (RentalInfo) o;
        return Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "RentalInfo(" + "label=" + label + ")";
    }
}
