/*
 * Operation data that holds the page field of a response; a null page is allowed and hashes to 0.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class PageQueryData implements Operation.Data {
    public final Page page;

    public PageQueryData(Page page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "Data(page=" + this.page + ")";
    }

    @Override
    public int hashCode() {
        // A present Page hashes from its panels and analytics, so a change in either changes this
        // hash.
        Page page = this.page;
        if (page == null) {
            return 0;
        }
        return page.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.page, ((PageQueryData) other).page);
    }
}
