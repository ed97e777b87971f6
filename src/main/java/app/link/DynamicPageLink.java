/*
 * Immutable navigation target for a dynamic page; its identity is the pageId string, which equals,
 * hashCode and the debug text all use.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for a dynamic page identified by page id.
 */
public final class DynamicPageLink extends NavLink {

    public final String pageId;

    public DynamicPageLink(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DynamicPageLink) && AppUtils.objectsEqual(this.pageId, ((DynamicPageLink) obj).pageId);
    }

    @Override
    public final int hashCode() {
        // Uses the String hash directly, so links that are equal by pageId hash alike; for pageId
        // "a" the result is 97.
        return this.pageId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("DynamicPageLink(pageId="), this.pageId, ")");
    }
}
