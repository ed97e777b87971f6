package util;

/** The digits of lower-case hexadecimal, by value (0-15). */
public final class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }
}
