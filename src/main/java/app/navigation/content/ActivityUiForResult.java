/*
 * Wraps a Function1 builder as a NavigationUi value, kept as a type separate from ActivityUi.
 * Equality, hash and string form depend only on the builder. An ActivityUi holding the same
 * builder is still never equal, because equals first requires this exact class.
 */
package app.navigation.content;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;



import ui.NavigationUi;

public final class ActivityUiForResult extends NavigationUi {
    public final Function1 builder;

    public ActivityUiForResult(Function1 builder) {
        this.builder = builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityUiForResult)) {
            return false;
        }
        return AppUtils.objectsEqual(this.builder, ((ActivityUiForResult) other).builder);
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityUiForResult(builder=" + this.builder + ")";
    }
}
