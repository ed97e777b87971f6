package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class UpcomingTiming {
    public final ScheduledTime scheduledAt;

    public UpcomingTiming(ScheduledTime scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpcomingTiming)) return false;
        UpcomingTiming other = (UpcomingTiming) o;
        return Objects.equals(this.scheduledAt, other.scheduledAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduledAt);
    }

    @Override
    public String toString() {
        return "UpcomingTiming(" + "scheduledAt=" + scheduledAt + ")";
    }
}
