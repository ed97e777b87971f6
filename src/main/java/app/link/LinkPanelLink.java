/*
 * Immutable navigation target for opening a link panel, with linkPanelId as its only state;
 * equals, hashCode and toString all read just that id.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for opening a link panel identified by linkPanelId.
 */
public final class LinkPanelLink extends NavLink {

    public final String linkPanelId;

    public LinkPanelLink(String linkPanelId) {
        this.linkPanelId = linkPanelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only another LinkPanelLink carrying an id that AppUtils.objectsEqual accepts as
        // equal.
        return (obj instanceof LinkPanelLink) && AppUtils.objectsEqual(this.linkPanelId, ((LinkPanelLink) obj).linkPanelId);
    }

    @Override
    public final int hashCode() {
        // Returns the id's String hash, which keeps equal links on equal hashes.
        return this.linkPanelId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("LinkPanelLink(linkPanelId="), this.linkPanelId, ")");
    }
}
