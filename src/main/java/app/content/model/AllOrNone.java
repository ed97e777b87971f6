/*
 * Lists ALL and NONE with their raw strings in value, plus UNKNOWN__, which the static block
 * leaves out of the known values.
 */
package app.content.model;

public enum AllOrNone {
    ALL("ALL"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"ALL", "NONE"});
    }

    AllOrNone(String str) {
        this.value = str;
    }
}
