package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EntitlementDetails {
    public final boolean recordingEnabled;
    public final RecordingInfo recordings;

    public EntitlementDetails(boolean recordingEnabled, RecordingInfo recordings) {
        this.recordingEnabled = recordingEnabled;
        this.recordings = recordings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EntitlementDetails)) return false;
        EntitlementDetails other = (EntitlementDetails) o;
        return this.recordingEnabled == other.recordingEnabled && Objects.equals(this.recordings, other.recordings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recordingEnabled, recordings);
    }

    @Override
    public String toString() {
        return "EntitlementDetails(" + "recordingEnabled=" + recordingEnabled + ", " + "recordings=" + recordings + ")";
    }
}
