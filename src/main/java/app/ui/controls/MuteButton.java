/*
 * Singleton marker button, shown by ButtonVisibilityFilter when isRecordAndWatchEnabled holds.
 */
package app.ui.controls;

public final class MuteButton extends BaseButton {

    public static final MuteButton INSTANCE = new MuteButton();
}
