/*
 * A route carrying a sport asset id, which the final else branch of Route.getPath maps to
 * "/sport/game/" followed by the id. Equality and hashing use only assetId.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SportContentDetailsPage extends Route {
    public final String assetId;

    public SportContentDetailsPage(String str) {
        this.assetId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportContentDetailsPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, ((SportContentDetailsPage) obj).assetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null assetId, although equals tolerates null.
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        // This label replaces the path that Route.toString would give.
        return ToStringHelper.appendStringAndClose(new StringBuilder("SportContentDetailsPage(assetId="), this.assetId, ')');
    }
}
