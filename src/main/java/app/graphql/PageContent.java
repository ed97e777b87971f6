/*
 * Immutable value holder for a page: its slots, panels, optional empty-state wrapper and
 * analytics, compared on all four through AppUtils.objectsEqual.
 */
package app.graphql;

import app.util.AppUtils;

public final class PageContent {

    public final Slots slots;

    public final Panels pagePanels;

    public final EmptyFragmentWrapper empty;

    public final Analytics2 analytics;

    /**
     * Slots, panels and the empty wrapper may be null. analytics must be non-null for hashCode,
     * which reads its pageName.
     */
    public PageContent(Slots slots2, Panels panels, EmptyFragmentWrapper emptyFragmentWrapper, Analytics2 analytics2) {
        this.slots = slots2;
        this.pagePanels = panels;
        this.empty = emptyFragmentWrapper;
        this.analytics = analytics2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContent)) {
            return false;
        }
        PageContent self = (PageContent) obj;
        if (!AppUtils.objectsEqual(this.slots, self.slots) || !AppUtils.objectsEqual(this.pagePanels, self.pagePanels) || !AppUtils.objectsEqual(this.empty, self.empty) || !AppUtils.objectsEqual(this.analytics, self.analytics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int result2;
        int result3;
        // Null sub-objects count as 0 in the 31-based fold over slots, pagePanels and empty. For
        // example, a slots hash of 3 with the rest null gives ((3*31+0)*31+0)*31 = 89373 before
        // analytics is added.
        Slots slots2 = this.slots;
        if (slots2 == null) {
            result = 0;
        } else {
            result = slots2.hashCode();
        }
        int i2 = result * 31;
        Panels panels = this.pagePanels;
        if (panels == null) {
            result2 = 0;
        } else {
            result2 = panels.hashCode();
        }
        int result4 = (i2 + result2) * 31;
        EmptyFragmentWrapper emptyFragmentWrapper = this.empty;
        if (emptyFragmentWrapper == null) {
            result3 = 0;
        } else {
            result3 = emptyFragmentWrapper.hashCode();
        }
        int result5 = (result4 + result3) * 31;
        // analytics contributes only the hash of its pageName, not its whole hash, so analytics
        // values that differ elsewhere but share a pageName add the same amount.
        return result5 + this.analytics.pageName.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(slots=" + this.slots + ", pagePanels=" + this.pagePanels + ", empty=" + this.empty + ", analytics=" + this.analytics + ')';
    }
}
