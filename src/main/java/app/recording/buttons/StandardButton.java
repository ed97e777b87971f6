/*
 * Base for the predefined button kinds that the shared rules test directly.
 */
package app.recording.buttons;

public abstract class StandardButton extends ButtonBase {
}
