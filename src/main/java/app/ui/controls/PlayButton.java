/*
 * Singleton marker button, shown by ButtonVisibilityFilter when isPlayableRecording holds.
 */
package app.ui.controls;

public final class PlayButton extends BaseButton {

    public static final PlayButton INSTANCE = new PlayButton();
}
