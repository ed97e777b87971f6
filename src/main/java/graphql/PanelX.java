/*
 * Wraps a single Panel, possibly null, and hands equality, hashing and printing on to it.
 */
package graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PanelX {
    public final Panel panel;

    public PanelX(Panel panel) {
        this.panel = panel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PanelX)) return false;
        PanelX other = (PanelX) o;
        return java.util.Objects.equals(this.panel, other.panel);
    }

    @Override
    public int hashCode() {
        // Gives 31 plus the panel's hash, or 31 for a null panel, since Objects.hash wraps its one
        // argument in an array.
        return java.util.Objects.hash(panel);
    }

    @Override
    public String toString() {
        return "PanelX(" + "panel=" + panel + ")";
    }
}
