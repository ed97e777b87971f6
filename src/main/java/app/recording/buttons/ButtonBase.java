package app.recording.buttons;

/**
 * Common supertype of every configurable recording button: StandardButton kinds follow the fixed
 * rules of ButtonVisibilityRules, CustomButton subtypes are decided by the rule subclass.
 */
public abstract class ButtonBase {
}
