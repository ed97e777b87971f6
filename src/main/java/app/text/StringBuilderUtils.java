package app.text;

/** toString tails of the data classes: append the last value and the closing text. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendLongAndClose(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntTail(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
