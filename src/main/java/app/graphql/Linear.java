/*
 * Wraps a single Item, forwarding equality and hashing to it and printing as Linear(item=...).
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Linear {
    public final Item item;

    public Linear(Item item) {
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Linear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, ((Linear) obj).item)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls item.hashCode() directly, so an instance holding a null item throws when hashed,
        // while equals accepts null.
        return this.item.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Linear(item=");
        stringBuilder.append(this.item);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
