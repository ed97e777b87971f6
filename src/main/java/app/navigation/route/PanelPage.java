/*
 * A route carrying a panel id, which Route.getPath maps to "/panel/" followed by the id. Equal ids
 * make equal routes with equal hashes.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PanelPage extends Route {
    public final String panelId;

    public PanelPage(String str) {
        this.panelId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelId, ((PanelPage) obj).panelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException when panelId is null.
        return this.panelId.hashCode();
    }

    @Override
    public final String toString() {
        // The label starts with "Panel(" rather than the class name.
        return ToStringHelper.appendStringAndClose(new StringBuilder("Panel(panelId="), this.panelId, ')');
    }
}
