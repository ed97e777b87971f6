/*
 * Immutable holder for a page's top slot item, which may be null. Equality and hash come from that
 * item alone.
 */
package app.graphql;

import app.util.AppUtils;

public final class Slots {

    public final TopItem top;

    public Slots(TopItem topItem) {
        this.top = topItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slots)) {
            return false;
        }
        Slots self = (Slots) obj;
        if (!AppUtils.objectsEqual(this.top, self.top)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null top hashes to 0; otherwise TopItem.hashCode is returned unchanged.
        TopItem topItem = this.top;
        if (topItem == null) {
            return 0;
        }
        return topItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Slots(top=" + this.top + ')';
    }
}
