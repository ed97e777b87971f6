/*
 * Enumerates panel layout modes, each holding its string form in key; the static list names every
 * constant but UNKNOWN__.
 */
package app.content.model;

public enum LayoutMode {

    SWIMLANE("SWIMLANE"),
    GRID("GRID"),
    LIST("LIST"),
    UNKNOWN__("UNKNOWN__");

    public final String key;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"SWIMLANE", "GRID", "LIST"});
    }

    private LayoutMode(String str) {
        this.key = str;
    }
}
