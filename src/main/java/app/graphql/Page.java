/*
 * Page returned by a page query, made of optional panels and required analytics data; both fields
 * take part in equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class Page {
    public final Analytics analytics;
    public final PagePanels pagePanels;

    public Page(PagePanels pagePanels, Analytics analytics) {
        this.pagePanels = pagePanels;
        this.analytics = analytics;
    }

    @Override
    public String toString() {
        return "Page(pagePanels=" + this.pagePanels + ", analytics=" + this.analytics + ")";
    }

    @Override
    public int hashCode() {
        PagePanels pagePanels = this.pagePanels;
        int i = 0;
        if (pagePanels != null) {
            i = pagePanels.hashCode();
        }
        // Null panels count as 0, but analytics is dereferenced and so must be non-null. For
        // example, null pagePanels with an analytics hash of 7 give 0*31 + 7 = 7.
        return this.analytics.hashCode() + (i * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page page = (Page) other;
        if (!AppUtils.objectsEqual(this.pagePanels, page.pagePanels) || !AppUtils.objectsEqual(this.analytics, page.analytics)) {
            return false;
        }
        return true;
    }
}
