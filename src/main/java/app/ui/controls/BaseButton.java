/*
 * Abstract parent of the button marker objects, adding nothing to CustomButton.
 */
package app.ui.controls;

import app.recording.buttons.CustomButton;

public abstract class BaseButton extends CustomButton {
}
