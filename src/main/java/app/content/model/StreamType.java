/*
 * Enumerates stream types with their string keys; UNKNOWN__ is left out of the static name list.
 */
package app.content.model;

public enum StreamType {

    LIVE("LIVE"),
    CATCHUP("CATCHUP"),
    UNKNOWN__("UNKNOWN__");

    public final String key;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"LIVE", "CATCHUP"});
    }

    private StreamType(String str) {
        this.key = str;
    }
}
