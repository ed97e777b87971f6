/*
 * Wraps a Function1 builder as a NavigationUi value. Equality, hash code and string form all come
 * from the builder alone, so two ActivityUi instances holding the same builder compare equal and
 * hash alike.
 */
package app.navigation.content;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import ui.NavigationUi;

public final class ActivityUi extends NavigationUi {
    public final Function1 builder;

    public ActivityUi(Function1 builder) {
        this.builder = builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityUi)) {
            return false;
        }
        return AppUtils.objectsEqual(this.builder, ((ActivityUi) other).builder);
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityUi(builder=" + this.builder + ")";
    }
}
