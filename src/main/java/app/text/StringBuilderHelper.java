package app.text;

/** toString tails of the data classes: append the last value and the closing text. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
