/*
 * Enumerates play actions with their string keys; the static list holds only PLAY, not UNKNOWN__.
 */
package app.content.model;

public enum PlayAction {

    PLAY("PLAY"),
    UNKNOWN__("UNKNOWN__");

    public final String key;

    static {
        kotlin.collections.CollectionsKt.listOf("PLAY");
    }

    private PlayAction(String str) {
        this.key = str;
    }
}
