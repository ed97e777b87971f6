/*
 * Immutable holder for a raw list of menu items, compared and hashed through the list itself.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;

public final class MainMenu {

    public final List items;

    /**
     * The caller's ArrayList is kept by reference, so later changes to that list change this
     * menu's equality and hash.
     */
    public MainMenu(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainMenu)) {
            return false;
        }
        MainMenu menu = (MainMenu) obj;
        if (!AppUtils.objectsEqual(this.items, menu.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendList(new StringBuilder("MainMenu(items="), this.items, ")");
    }
}
