/*
 * Holds one shared static value tied to ScreenSlotContent.TOGGLE_STATE.
 */
package app.details;

public abstract class ToggleStateKey {

    public static final a0.c_2 key = new a0.c_2(-63536672, ScreenSlotContent.TOGGLE_STATE, false);
}
