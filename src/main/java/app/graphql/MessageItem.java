/*
 * Immutable message entry holding content, id, url, a page-id filter list and an AlertLevel
 * severity. Equality and hash compare all five fields. The list is stored as the given reference.
 */
package app.graphql;

import app.content.model.AlertLevel;
import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MessageItem {
    public final String content;
    public final String id;
    public final String url;
    /**
     * This is a raw List, so its element type is not checked here. Because the reference is kept
     * without a copy, later changes to the caller's list show through this item's equals and
     * hashCode.
     */
    public final List filterPageIds;
    /**
     * Typed as the app's AlertLevel, not as a plain string.
     */
    public final AlertLevel severity;

    public MessageItem(String content, String id, String url, List filterPageIds, AlertLevel severity) {
        this.content = content;
        this.id = id;
        this.url = url;
        this.filterPageIds = filterPageIds;
        this.severity = severity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageItem)) return false;
        MessageItem other = (MessageItem) o;
        // List equality is element-wise and order-sensitive, so the same page ids in a different
        // order make two items unequal.
        return java.util.Objects.equals(this.content, other.content)
                && java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.url, other.url)
                && java.util.Objects.equals(this.filterPageIds, other.filterPageIds)
                && java.util.Objects.equals(this.severity, other.severity);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content, id, url, filterPageIds, severity);
    }

    @Override
    public String toString() {
        return "MessageItem(" + "content=" + content + ", id=" + id + ", url=" + url + ", filterPageIds=" + filterPageIds + ", severity=" + severity + ")";
    }
}
