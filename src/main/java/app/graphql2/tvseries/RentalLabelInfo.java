package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RentalLabelInfo {
    public final String text;

    public RentalLabelInfo(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalLabelInfo)) return false;
        RentalLabelInfo other = (RentalLabelInfo) o;
        return Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "RentalLabelInfo(" + "text=" + text + ")";
    }
}
