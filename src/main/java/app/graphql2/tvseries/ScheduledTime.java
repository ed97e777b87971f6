package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ScheduledTime {
    public final String label;
    public final long seconds;

    public ScheduledTime(String label, long seconds) {
        this.label = label;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduledTime)) return false;
        ScheduledTime other = (ScheduledTime) o;
        return Objects.equals(this.label, other.label) && this.seconds == other.seconds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, seconds);
    }

    @Override
    public String toString() {
        return "ScheduledTime(" + "label=" + label + ", " + "seconds=" + seconds + ")";
    }
}
