/*
 * Describes one sort choice (a title, a selected flag, a key and a SortOrder) as a value compared
 * field by field in that order.
 */
package app.graphql;

import app.content.model.SortOrder;
import app.ui.components.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SortOption {
    public final String title;
    public final boolean selected;
    public final String key;
    public final SortOrder order;

    public SortOption(String str, boolean z, String str2, SortOrder sortOrder) {
        this.title = str;
        this.selected = z;
        this.key = str2;
        this.order = sortOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOption)) {
            return false;
        }
        SortOption sortOption = (SortOption) obj;
        if (!Intrinsics.areEqual(this.title, sortOption.title)) {
            return false;
        }
        // The boolean and the order are compared with != rather than areEqual.
        if (this.selected != sortOption.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, sortOption.key)) {
            return false;
        }
        if (this.order != sortOption.order) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash: title*31, plus 1 if selected or 0 otherwise, times 31. That seed goes with key
        // into HashCombiner.combineString with factor 31, and order's hash is added last. For a
        // title hash of 10 with selected=true, the seed is (310 + 1) * 31 = 9641. Both title and
        // order are dereferenced, so both must be non-null.
        int hashCode = this.title.hashCode();
        int i = 1;
        int i2 = hashCode * 31;
        boolean z = this.selected;
        if (!z) {
            i = 0;
        }
        return this.order.hashCode() + HashCombiner.combineString(this.key, (i2 + i) * 31, 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SortOption(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append(", key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
