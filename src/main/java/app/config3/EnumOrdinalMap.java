/*
 * Builds, once at class load, an int table with one slot per DeviceType constant.
 */
package app.config3;

import device.form.DeviceType;

public abstract class EnumOrdinalMap {
    // Switch case numbers indexed by the enum constant's ordinal
    public static final int[] caseByOrdinal;

    static {
        int[] cases = new int[DeviceType.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Ordinals 0, 1 and 3 hold 1, 2 and 3. Every other slot, ordinal 2 included, keeps Java's
        // default of 0.
        caseByOrdinal = cases;
    }
}
