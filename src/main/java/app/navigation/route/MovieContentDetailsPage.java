/*
 * A route carrying an asset id, which Route.getPath maps to "/movies/" followed by the id.
 * Equality and hashing use only assetId.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MovieContentDetailsPage extends Route {
    public final String assetId;

    public MovieContentDetailsPage(String str) {
        this.assetId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieContentDetailsPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, ((MovieContentDetailsPage) obj).assetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null assetId, although equals accepts null through
        // Intrinsics.areEqual.
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        // This replaces Route.toString, so it returns this label and not the path.
        return ToStringHelper.appendStringAndClose(new StringBuilder("MovieContentDetailsPage(assetId="), this.assetId, ')');
    }
}
