package dimensions;

/**
 * Java-callable forms of androidx.compose.ui.unit.Dp's inline-class members, for plain float dp
 * values held in fields: Dp's equals compares the floats (Float.compare, so NaN equals NaN), and
 * its toString prints "Dp.Unspecified" for the unspecified (NaN) value, else "<value>.dp".
 */
public final class DpValue {
    private DpValue() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
