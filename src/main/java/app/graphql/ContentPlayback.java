package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentPlayback {
    public final PanelContent timelinePanel;

    public ContentPlayback(PanelContent timelinePanel) {
        this.timelinePanel = timelinePanel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentPlayback)) return false;
        ContentPlayback other = (ContentPlayback) o;
        return java.util.Objects.equals(this.timelinePanel, other.timelinePanel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(timelinePanel);
    }

    @Override
    public String toString() {
        return "ContentPlayback(" + "timelinePanel=" + timelinePanel + ")";
    }
}
