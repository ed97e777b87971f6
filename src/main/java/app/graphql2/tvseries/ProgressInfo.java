package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ProgressInfo {
    public final Integer position;
    public final Integer percent;
    public final String label;

    public ProgressInfo(Integer position, Integer percent, String label) {
        this.position = position;
        this.percent = percent;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressInfo)) return false;
        ProgressInfo other = (ProgressInfo) o;
        return Objects.equals(this.position, other.position) && Objects.equals(this.percent, other.percent) && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, percent, label);
    }

    @Override
    public String toString() {
        return "ProgressInfo(" + "position=" + position + ", " + "percent=" + percent + ", " + "label=" + label + ")";
    }
}
