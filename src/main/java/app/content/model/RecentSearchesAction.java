/*
 * Lists the recent-search actions, each carrying its raw string in value, plus UNKNOWN__, which
 * the static block leaves out of the known values.
 */
package app.content.model;

public enum RecentSearchesAction {
    RECENT_SEARCHES_REMOVE("RECENT_SEARCHES_REMOVE"),
    RECENT_SEARCHES_REMOVE_ALL("RECENT_SEARCHES_REMOVE_ALL"),
    DOWNLOAD("DOWNLOAD"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"RECENT_SEARCHES_REMOVE", "RECENT_SEARCHES_REMOVE_ALL", "DOWNLOAD"});
    }

    RecentSearchesAction(String str) {
        this.value = str;
    }
}
