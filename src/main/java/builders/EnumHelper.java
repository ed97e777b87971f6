package builders;

/** Outlined string-building helper (R8-merged): starts a toString builder from five parts. */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static StringBuilder startConcat(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
