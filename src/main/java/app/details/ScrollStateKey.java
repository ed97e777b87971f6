/*
 * Holds one shared static value tied to ScreenSlotContent.SCROLL_STATE.
 */
package app.details;

public abstract class ScrollStateKey {

    public static final a0.c_2 key = new a0.c_2(1102116646, ScreenSlotContent.SCROLL_STATE, false);
}
