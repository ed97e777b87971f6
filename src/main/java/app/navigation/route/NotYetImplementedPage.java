/*
 * A route whose pageName is returned unchanged by Route.getPath, with no prefix or slash added, so
 * the name must already be the full path. Equality and hashing use pageName only.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NotYetImplementedPage extends Route {
    public final String pageName;

    public NotYetImplementedPage(String str) {
        this.pageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotYetImplementedPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageName, ((NotYetImplementedPage) obj).pageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pageName.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads "NotYetImplemented(" rather than the class name, so search logs for that
        // text.
        return ToStringHelper.appendStringAndClose(new StringBuilder("NotYetImplemented(pageName="), this.pageName, ')');
    }
}
