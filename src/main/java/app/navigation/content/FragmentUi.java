/*
 * Wraps a Function1 builder as a NavigationUi value, kept separate from the ActivityUi kinds.
 * Equality, hash and string form depend only on the builder. Wrappers of other classes holding the
 * same builder are never equal, because of the instanceof check in equals.
 */
package app.navigation.content;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import ui.NavigationUi;

public final class FragmentUi extends NavigationUi {
    public final Function1 builder;

    public FragmentUi(Function1 builder) {
        this.builder = builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentUi)) {
            return false;
        }
        return AppUtils.objectsEqual(this.builder, ((FragmentUi) other).builder);
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    public String toString() {
        return "FragmentUi(builder=" + this.builder + ")";
    }
}
