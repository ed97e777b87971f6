/*
 * Lists the personal list kinds, each carrying its raw string in value, plus UNKNOWN__, which the
 * static block leaves out of the known values.
 */
package app.content.model;

public enum MyListType {
    CONTINUE_WATCHING("CONTINUE_WATCHING"),
    FAVORITE("FAVORITE"),
    NPVR("NPVR"),
    RENTAL("RENTAL"),
    RECENT_SEARCH("RECENT_SEARCH"),
    FAVORITE_CHANNELS("FAVORITE_CHANNELS"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for each constant, spelled like its name.
     */
    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"CONTINUE_WATCHING", "FAVORITE", "NPVR", "RENTAL", "RECENT_SEARCH", "FAVORITE_CHANNELS"});
    }

    MyListType(String str) {
        this.value = str;
    }
}
