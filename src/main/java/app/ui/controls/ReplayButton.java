/*
 * Singleton marker button, shown by ButtonVisibilityFilter when hasRecordings holds.
 */
package app.ui.controls;

public final class ReplayButton extends BaseButton {

    public static final ReplayButton INSTANCE = new ReplayButton();
}
