/*
 * Enumerates poster orientations with their string keys; UNKNOWN__ is the fourth constant and is
 * left out of the static name list.
 */
package app.content.model;

public enum PosterOrientation {

    LANDSCAPE("LANDSCAPE"),
    PORTRAIT("PORTRAIT"),
    SQUARE("SQUARE"),
    UNKNOWN__("UNKNOWN__");

    public final String key;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"LANDSCAPE", "PORTRAIT", "SQUARE"});
    }

    private PosterOrientation(String str) {
        this.key = str;
    }
}
