/*
 * Holds one page of list rows together with an optional empty state and page name, as a value type
 * with field-wise equals, hashCode and toString.
 */
package app.carousel;

import app.media.EmptyState;
import app.util.AppUtils;

import java.util.List;

public final class Page {
    public final List<ListItem> panels;
    public final EmptyState emptyState;
    public final String pageName;

    /**
     * Bit 2 of mask replaces emptyState with null and bit 4 replaces pageName with null; other
     * bits are ignored, so mask 6 yields a page with only panels.
     */
    public Page(List panels, EmptyState emptyState, String pageName, int mask) {
        this(panels, (mask & 2) != 0 ? null : emptyState, (mask & 4) != 0 ? null : pageName);
    }

    public Page(List<ListItem> panels, EmptyState emptyState, String pageName) {
        this.panels = panels;
        this.emptyState = emptyState;
        this.pageName = pageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page other2 = (Page) other;
        if (!AppUtils.objectsEqual(this.panels, other2.panels)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.emptyState, other2.emptyState)) {
            return false;
        }
        return AppUtils.objectsEqual(this.pageName, other2.pageName);
    }

    @Override
    public final int hashCode() {
        // panels is dereferenced without a null check, so hashCode needs a non-null list even
        // though equals accepts null.
        int hashCode = ((this.panels.hashCode() * 31) + (this.emptyState == null ? 0 : this.emptyState.hashCode())) * 31;
        return hashCode + (this.pageName != null ? this.pageName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Page(panels=" + this.panels + ", emptyState=" + this.emptyState + ", pageName=" + this.pageName + ")";
    }
}
