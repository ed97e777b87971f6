/*
 * Lists the alert levels, each carrying its raw string in value, plus UNKNOWN__, which the static
 * block leaves out of the known values.
 */
package app.content.model;

public enum AlertLevel {
    ALERT("ALERT"),
    INFO("INFO"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"ALERT", "INFO"});
    }

    AlertLevel(String str) {
        this.value = str;
    }
}
