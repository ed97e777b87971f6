/*
 * Holds a single page name used as analytics data for a page, with value equality and a readable
 * string form built from that name.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class Analytics {
    public final String pageName;

    public Analytics(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String toString() {
        // Prints as Analytics(page_name=<value>), using the label page_name rather than the field
        // name.
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("Analytics(page_name="), this.pageName, ")");
    }

    @Override
    public int hashCode() {
        // pageName must be non-null here because it is dereferenced without a guard.
        return this.pageName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Analytics)) {
            return false;
        }
        return AppUtils.objectsEqual(this.pageName, ((Analytics) other).pageName);
    }
}
