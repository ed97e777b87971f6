/*
 * Lists SERIES and MEDIA with their raw strings in value, plus UNKNOWN__, which the static block
 * leaves out of the known values.
 */
package app.content.model;

public enum ContentType {
    SERIES("SERIES"),
    MEDIA("MEDIA"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"SERIES", "MEDIA"});
    }

    ContentType(String str) {
        this.value = str;
    }
}
