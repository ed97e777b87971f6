/*
 * Wraps the list of panels on a page. The list may be null, and equality and hashing follow the
 * list itself.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.List;

public final class PagePanels {
    public final List panels;

    public PagePanels(List panels) {
        this.panels = panels;
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("PagePanels(panels="), this.panels, ")");
    }

    @Override
    public int hashCode() {
        List list = this.panels;
        if (list == null) {
            return 0;
        }
        // List.hashCode depends on element order and on each element's hashCode, so the same
        // panels in another order generally hash differently.
        return list.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagePanels)) {
            return false;
        }
        return AppUtils.objectsEqual(this.panels, ((PagePanels) other).panels);
    }
}
