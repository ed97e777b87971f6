package text;

/** toString tails of the GraphQL model classes: append the last text value and the closing text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndFinish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
