/*
 * Lists RECENT_SEARCHES with its raw string in value, plus UNKNOWN__, which the static block
 * leaves out of the known values.
 */
package app.content.model;

public enum RecentSearchesType {
    RECENT_SEARCHES("RECENT_SEARCHES"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf("RECENT_SEARCHES");
    }

    RecentSearchesType(String str) {
        this.value = str;
    }
}
