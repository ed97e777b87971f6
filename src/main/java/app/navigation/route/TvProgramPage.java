/*
 * A route for one TV programme, which Route.getPath maps to "/epg/" followed by programMediaId.
 * Equality and hashing use that id alone.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TvProgramPage extends Route {
    public final String programMediaId;

    public TvProgramPage(String str) {
        this.programMediaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvProgramPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programMediaId, ((TvProgramPage) obj).programMediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException for a null programMediaId.
        return this.programMediaId.hashCode();
    }

    @Override
    public final String toString() {
        // This overrides Route.toString, so it returns a label, not the "/epg/" path.
        return ToStringHelper.appendStringAndClose(new StringBuilder("TvProgramPage(programMediaId="), this.programMediaId, ')');
    }
}
