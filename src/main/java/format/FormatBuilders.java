package format;

/** toString tails of the GraphQL model classes: append the last field value and the closing text. */
public final class FormatBuilders {
    private FormatBuilders() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
