package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class UpcomingDetails {
    public final String topic;
    public final String title;

    public UpcomingDetails(String topic, String title) {
        this.topic = topic;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpcomingDetails)) return false;
        UpcomingDetails other = (UpcomingDetails) o;
        return Objects.equals(this.topic, other.topic) && Objects.equals(this.title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topic, title);
    }

    @Override
    public String toString() {
        return "UpcomingDetails(" + "topic=" + topic + ", " + "title=" + title + ")";
    }
}
