/*
 * Immutable holder of one PanelContent in the field panel. Equality, hash and text form delegate
 * to it, so two suggestions are equal only when both the type name and the page request match.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaySuggestions {
    public final PanelContent panel;

    public PlaySuggestions(PanelContent panel) {
        this.panel = panel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaySuggestions)) return false;
        PlaySuggestions other = (PlaySuggestions) o;
        // Two null panels compare equal.
        return java.util.Objects.equals(this.panel, other.panel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(panel);
    }

    @Override
    public String toString() {
        return "PlaySuggestions(" + "panel=" + panel + ")";
    }
}
