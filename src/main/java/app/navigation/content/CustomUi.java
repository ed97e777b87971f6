/*
 * Wraps a Function1 named showUi as a NavigationUi value. Equality, hash and toString depend only
 * on that function, so only wrappers holding the same function, as judged by its equals, compare
 * equal.
 */
package app.navigation.content;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import ui.NavigationUi;

public final class CustomUi extends NavigationUi {
    public final Function1 showUi;

    public CustomUi(Function1 showUi) {
        this.showUi = showUi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomUi)) {
            return false;
        }
        return AppUtils.objectsEqual(this.showUi, ((CustomUi) other).showUi);
    }

    @Override
    public int hashCode() {
        return this.showUi.hashCode();
    }

    @Override
    public String toString() {
        return "CustomUi(showUi=" + this.showUi + ")";
    }
}
