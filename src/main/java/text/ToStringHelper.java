package text;

/** toString tails of the route classes: append the last value and the closing character. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendStringAndClose(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
