/*
 * Marks buttons whose visibility a rules subclass decides through isCustomButtonVisible.
 */
package app.recording.buttons;

public abstract class CustomButton extends ButtonBase {
}
