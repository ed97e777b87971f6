/*
 * Root data object of an Apollo query result, holding the page, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Query;
import app.util.AppUtils;

public final class PageData implements Query.Data {

    public final PageContent page;

    public PageData(PageContent pageContent) {
        this.page = pageContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageData)) {
            return false;
        }
        PageData self = (PageData) obj;
        if (!AppUtils.objectsEqual(this.page, self.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null page hashes to 0. Otherwise the page's own hash is returned, so the value follows
        // PageContent.hashCode.
        PageContent pageContent = this.page;
        if (pageContent == null) {
            return 0;
        }
        return pageContent.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(page=" + this.page + ')';
    }
}
