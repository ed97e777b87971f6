/*
 * A route whose pageId becomes the whole path after a leading slash in Route.getPath, so a pageId
 * of "home" gives "/home". Equality and hashing use pageId alone.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GraphPage extends Route {
    public final String pageId;

    public GraphPage(String str) {
        this.pageId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageId, ((GraphPage) obj).pageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException for a null pageId, so keep ids non-null for hashed use.
        return this.pageId.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendStringAndClose(new StringBuilder("GraphPage(pageId="), this.pageId, ')');
    }
}
