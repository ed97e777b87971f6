/*
 * A route carrying a series id, which Route.getPath maps to "/series/" followed by the id. Two
 * instances are equal exactly when their seriesId values are equal.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesContentDetailsPage extends Route {
    public final String seriesId;

    public SeriesContentDetailsPage(String str) {
        this.seriesId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesContentDetailsPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesId, ((SeriesContentDetailsPage) obj).seriesId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences seriesId, so a null id makes hashing throw NullPointerException.
        return this.seriesId.hashCode();
    }

    @Override
    public final String toString() {
        // This overrides Route.toString, so it yields this label and not the "/series/" path.
        return ToStringHelper.appendStringAndClose(new StringBuilder("SeriesContentDetailsPage(seriesId="), this.seriesId, ')');
    }
}
