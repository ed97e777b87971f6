/*
 * Lists the three content scopes with their raw strings in value, plus UNKNOWN__, which the static
 * block leaves out of the known values.
 */
package app.content.model;

public enum ContentScope {
    SERIES("SERIES"),
    MEDIA("MEDIA"),
    SEASON("SEASON"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"SERIES", "MEDIA", "SEASON"});
    }

    ContentScope(String str) {
        this.value = str;
    }
}
