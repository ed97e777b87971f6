/*
 * Lists the content actions, each carrying its raw string in value, plus UNKNOWN__, which the
 * static block leaves out of the known values.
 */
package app.content.model;

public enum ContentAction {
    FAVORITE("FAVORITE"),
    NPVR("NPVR"),
    CONTINUE_WATCHING("CONTINUE_WATCHING"),
    MORE_INFO("MORE_INFO"),
    PLAY("PLAY"),
    RECENT_SEARCHES("RECENT_SEARCHES"),
    DOWNLOAD("DOWNLOAD"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for each constant, spelled exactly like the constant's own name.
     */
    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"FAVORITE", "NPVR", "CONTINUE_WATCHING", "MORE_INFO", "PLAY", "RECENT_SEARCHES", "DOWNLOAD"});
    }

    ContentAction(String str) {
        this.value = str;
    }
}
