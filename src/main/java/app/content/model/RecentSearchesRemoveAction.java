/*
 * Lists RECENT_SEARCHES_REMOVE_ALL with its raw string in value, plus UNKNOWN__, which the static
 * block leaves out of the known values.
 */
package app.content.model;

public enum RecentSearchesRemoveAction {
    RECENT_SEARCHES_REMOVE_ALL("RECENT_SEARCHES_REMOVE_ALL"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf("RECENT_SEARCHES_REMOVE_ALL");
    }

    RecentSearchesRemoveAction(String str) {
        this.value = str;
    }
}
