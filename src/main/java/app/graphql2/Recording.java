/*
 * Immutable pair of a required Item and an optional Startover, compared field by field.
 */
package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

public final class Recording {
    public final Item item;
    public final Startover startover;

    public Recording(Item item, Startover startover) {
        this.item = item;
        this.startover = startover;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recording)) {
            return false;
        }
        Recording that = (Recording) other;
        return Intrinsics.areEqual(item, that.item) && Intrinsics.areEqual(startover, that.startover);
    }

    public int hashCode() {
        // item must be non-null. A null startover adds 0; otherwise startover.value's hash is
        // used, e.g. an item hash of 2 and a value hash of 5 give 2*31+5 = 67.
        return item.hashCode() * 31 + (startover == null ? 0 : startover.value.hashCode());
    }

    public String toString() {
        return "Recording(item=" + item + ", startover=" + startover + ")";
    }
}
