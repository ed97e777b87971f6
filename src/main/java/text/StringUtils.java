package text;

/** String helpers of the mappers' log messages. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The parts' string forms joined in order (a null part reads "null", as in string concatenation). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
