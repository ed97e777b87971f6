/*
 * Immutable navigation target for a panel page; panelId is its whole identity, so two links naming
 * the same panel are interchangeable.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for a panel page identified by panelId.
 */
public final class PanelPageLink extends NavLink {

    public final String panelId;

    public PanelPageLink(String panelId) {
        this.panelId = panelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PanelPageLink) && AppUtils.objectsEqual(this.panelId, ((PanelPageLink) obj).panelId);
    }

    @Override
    public final int hashCode() {
        return this.panelId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text of the form PanelPageLink(panelId=...) through
        // ComposeNodeUtils.appendAndBuild.
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("PanelPageLink(panelId="), this.panelId, ")");
    }
}
