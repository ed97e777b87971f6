/*
 * Singleton marker button, shown by ButtonVisibilityFilter only for future, unrecorded, logged-in
 * events.
 */
package app.ui.controls;

public final class ResumeButton extends BaseButton {

    public static final ResumeButton INSTANCE = new ResumeButton();
}
