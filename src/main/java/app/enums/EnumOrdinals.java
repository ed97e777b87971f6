package app.enums;

/**
 * Helpers for enums stored as ints (the value is the ordinal plus 1, and 0 stands for null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of a stored enum value; 0 (null) throws, as calling ordinal() on null would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Whether two stored enum values are the same constant. */
    public static boolean matches(int value, int other) {
        return value == other;
    }

    /** The stored values of an enum with {@code count} constants: 1 to count. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
