/*
 * Singleton marker button, shown by ButtonVisibilityFilter when isRestricted holds.
 */
package app.ui.controls;

public final class PinButton extends BaseButton {

    public static final PinButton INSTANCE = new PinButton();
}
