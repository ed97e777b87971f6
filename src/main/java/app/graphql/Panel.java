/*
 * One panel in a page's panel list, made of its GraphQL __typename and, when present, the poster
 * list panel fragment data; both fields take part in comparison and hashing.
 */
package app.graphql;

import app.graphql2.PageRequest;
import app.util.AppUtils;

public final class Panel {
    public final PageRequest posterListPanelFragment;

    public final String typename;

    public Panel(String typename, PageRequest posterListPanelFragment) {
        // Only __typename goes through the null check; posterListPanelFragment may be null, and
        // hashCode counts a null fragment as 0.
        AppUtils.checkParameterNotNull(typename, "__typename");
        this.typename = typename;
        this.posterListPanelFragment = posterListPanelFragment;
    }

    @Override
    public String toString() {
        return "Panel(__typename=" + this.typename + ", posterListPanelFragment=" + this.posterListPanelFragment + ")";
    }

    @Override
    public int hashCode() {
        // For example, a typename hash of 2 with no fragment gives 2*31 + 0 = 62.
        int i = this.typename.hashCode() * 31;
        PageRequest posterListPanelFragment = this.posterListPanelFragment;
        return i + (posterListPanelFragment == null ? 0 : posterListPanelFragment.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Panel)) {
            return false;
        }
        Panel panel = (Panel) other;
        if (!AppUtils.objectsEqual(this.typename, panel.typename) || !AppUtils.objectsEqual(this.posterListPanelFragment, panel.posterListPanelFragment)) {
            return false;
        }
        return true;
    }
}
