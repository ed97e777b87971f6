/*
 * The table's length follows IntHashCombiner.values(1); only slot 0 is set, to 1, and all other
 * slots stay 0.
 */
package ui.theme;

import app.ui2.IntHashCombiner;

// ordinal lookup table used by a when-expression
public abstract class EnumOrdinalMap {
    public static final int[] ordinals;

    static {
        int[] array = new int[IntHashCombiner.values(1).length];
        try {
            array[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        ordinals = array;
    }
}
