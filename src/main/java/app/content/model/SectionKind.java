/*
 * Enumerates section kinds with their string keys; the static list covers HIGHLIGHT, TOPLIST and
 * EPISODE_LIST but not UNKNOWN__.
 */
package app.content.model;

public enum SectionKind {

    HIGHLIGHT("HIGHLIGHT"),
    TOPLIST("TOPLIST"),
    EPISODE_LIST("EPISODE_LIST"),
    UNKNOWN__("UNKNOWN__");

    public final String key;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"HIGHLIGHT", "TOPLIST", "EPISODE_LIST"});
    }

    private SectionKind(String str) {
        this.key = str;
    }
}
