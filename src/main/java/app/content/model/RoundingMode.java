/*
 * Lists the three rounding modes with their raw strings in value, plus UNKNOWN__, which the static
 * block leaves out of the known values.
 */
package app.content.model;

public enum RoundingMode {
    ROUND("ROUND"),
    CEIL("CEIL"),
    FLOOR("FLOOR"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"ROUND", "CEIL", "FLOOR"});
    }

    RoundingMode(String str) {
        this.value = str;
    }
}
