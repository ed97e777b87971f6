/*
 * Keeps one canFocus flag in a static field, shared across the whole process by INSTANCE and every
 * other caller. setCanFocus must run before getCanFocus, because reading the flag while it is
 * still null fails instead of returning a value.
 */
package app.task;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.focus.FocusProperties;

public final class CanFocusHolder implements FocusProperties {
    public static Boolean canFocus;
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();

    @Override
    public final boolean getCanFocus() {
        Boolean value = canFocus;
        if (value == null) {
            InlineClassHelperKt.throwIllegalStateException("canFocus is read before it is written");
            throw null;
        }
        return value.booleanValue();
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = value;
    }
}
