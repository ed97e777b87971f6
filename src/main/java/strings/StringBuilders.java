package strings;

/** toString tails of the data classes: append the last value and the closing text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
