/*
 * Holds one recording's id, header, recording time, progress, link, details, capability list and
 * analytics as an immutable value. Equality checks all eight fields in declaration order and stops
 * at the first mismatch. Hashing uses the same fields in the same order, so equal recordings
 * always hash alike. Any field may be null, since Objects.equals and Objects.hash treat null as an
 * ordinary value.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Recording {
    public final String id;
    public final String header;
    /**
     * Kept as a plain String; this class neither parses nor checks its format.
     */
    public final String recordingTime;
    public final UserProgressOne progress;
    public final RecordingLink link;
    public final Details details;
    /**
     * A raw List, so its element type is not fixed here; equality needs equal elements in the same
     * order.
     */
    public final List capabilities;
    public final RecordingAnalytics analytics;

    public Recording(String id, String header, String recordingTime, UserProgressOne progress, RecordingLink link, Details details, List capabilities, RecordingAnalytics analytics) {
        this.id = id;
        this.header = header;
        this.recordingTime = recordingTime;
        this.progress = progress;
        this.link = link;
        this.details = details;
        this.capabilities = capabilities;
        this.analytics = analytics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recording)) return false;
        Recording other = (Recording) o;
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.header, other.header)
                && java.util.Objects.equals(this.recordingTime, other.recordingTime)
                && java.util.Objects.equals(this.progress, other.progress)
                && java.util.Objects.equals(this.link, other.link)
                && java.util.Objects.equals(this.details, other.details)
                && java.util.Objects.equals(this.capabilities, other.capabilities)
                && java.util.Objects.equals(this.analytics, other.analytics);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, header, recordingTime, progress, link, details, capabilities, analytics);
    }

    @Override
    public String toString() {
        return "Recording(" + "id=" + id + ", header=" + header + ", recordingTime=" + recordingTime + ", progress=" + progress + ", link=" + link + ", details=" + details + ", capabilities=" + capabilities + ", analytics=" + analytics + ")";
    }
}
