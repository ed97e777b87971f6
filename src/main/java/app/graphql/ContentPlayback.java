/*
 * Wraps a PanelContent in a value object, so a content's panel block can be compared and hashed as
 * one value through PanelContent's equals and hashCode.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentPlayback {
    public final PanelContent panel;

    public ContentPlayback(PanelContent panel) {
        this.panel = panel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentPlayback)) return false;
        ContentPlayback other = (ContentPlayback) o;
        // The check is null-tolerant, so two instances with no panel are equal.
        return java.util.Objects.equals(this.panel, other.panel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(panel);
    }

    @Override
    public String toString() {
        return "ContentPlayback(" + "panel=" + panel + ")";
    }
}
