/*
 * Holds one shared static value tied to ScreenSlotContent.NULLABLE_STATE.
 */
package app.details;

public abstract class NullableStateKey {

    public static final a0.c_2 key = new a0.c_2(-1517581503, ScreenSlotContent.NULLABLE_STATE, false);
}
