package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RecordingInfo {
    public final int episodesRecorded;

    public RecordingInfo(int episodesRecorded) {
        this.episodesRecorded = episodesRecorded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingInfo)) return false;
        RecordingInfo other = (RecordingInfo) o;
        return this.episodesRecorded == other.episodesRecorded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(episodesRecorded);
    }

    @Override
    public String toString() {
        return "RecordingInfo(" + "episodesRecorded=" + episodesRecorded + ")";
    }
}
