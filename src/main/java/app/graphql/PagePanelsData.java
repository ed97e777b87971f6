/*
 * Immutable holder of one PanelItems in the field pagePanels, so the panel list is reached as
 * pagePanels.items. Equality, hash and text form delegate to it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PagePanelsData {
    public final PanelItems pagePanels;

    public PagePanelsData(PanelItems pagePanels) {
        this.pagePanels = pagePanels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PagePanelsData)) return false;
        PagePanelsData other = (PagePanelsData) o;
        // Null pagePanels on both sides compare equal.
        return java.util.Objects.equals(this.pagePanels, other.pagePanels);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pagePanels);
    }

    @Override
    public String toString() {
        return "PagePanelsData(" + "pagePanels=" + pagePanels + ")";
    }
}
