/*
 * Immutable value holder for a recordings page, made of a typed list of Item2 sub-menu entries and
 * the page's slots. Either may be null.
 */
package app.graphql;

import app.util.AppUtils;
import java.util.List;

public final class RecordingsPage {

    public final List<Item2> subMenu;

    public final Slots slots;

    public RecordingsPage(List<Item2> list, Slots slots) {
        // The list is kept by reference, so changes made to it afterwards show up in equals and
        // hashCode.
        this.subMenu = list;
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingsPage)) {
            return false;
        }
        RecordingsPage self = (RecordingsPage) obj;
        if (!AppUtils.objectsEqual(this.subMenu, self.subMenu)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.slots, self.slots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Both fields are optional here, and each counts as 0 when null. For example, a null
        // subMenu with a slots hash of 7 gives 0*31+7 = 7.
        List<Item2> list = this.subMenu;
        int i = 0;
        if (list == null) {
            result = 0;
        } else {
            result = list.hashCode();
        }
        int result3 = result * 31;
        Slots slots = this.slots;
        if (slots != null) {
            i = slots.hashCode();
        }
        return result3 + i;
    }

    @Override
    public final String toString() {
        return "RecordingsListPage(subMenu=" + this.subMenu + ", slots=" + this.slots + ')';
    }
}
