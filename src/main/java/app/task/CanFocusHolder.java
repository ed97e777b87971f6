package app.task;

import compose.Composer;
import focus.CanFocusProvider;

/**
 * The value is static, so it is shared by every instance.
 */
public final class CanFocusHolder implements CanFocusProvider {
    public static Boolean canFocus;
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();

    /**
     * Fails if read before setCanFocus has been called.
     */
    @Override
    public final boolean canFocus() {
        Boolean value = canFocus;
        if (value == null) {
            Composer.fail("canFocus is read before it is written");
            throw null;
        }
        return value.booleanValue();
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = value;
    }
}
