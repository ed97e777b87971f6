/*
 * Immutable pair of an optional name and a Link2, compared by both fields.
 */
package app.graphql;

import app.util.AppUtils;

public final class Item2 {

    public final String name;

    public final Link2 link3;

    public Item2(String str, Link2 link2) {
        this.name = str;
        this.link3 = link2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item2)) {
            return false;
        }
        Item2 self = (Item2) obj;
        if (!AppUtils.objectsEqual(this.name, self.name)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.link3, self.link3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name counts as 0 before the multiply by 31. link3 is hashed directly and so must
        // be non-null. For example, a null name and a link hash of 9 give 9.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.link3.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(name=" + this.name + ", link3=" + this.link3 + ')';
    }
}
