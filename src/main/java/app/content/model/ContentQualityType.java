/*
 * Lists the content quality kinds, each carrying its raw string in value, plus UNKNOWN__, which
 * the static block leaves out of the known values.
 */
package app.content.model;

public enum ContentQualityType {
    AGE_RATING("AGE_RATING"),
    SOUND_QUALITY("SOUND_QUALITY"),
    PICTURE_QUALITY("PICTURE_QUALITY"),
    DOWNLOAD_AVAILABLE("DOWNLOAD_AVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for each constant, spelled like its name.
     */
    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"AGE_RATING", "SOUND_QUALITY", "PICTURE_QUALITY", "DOWNLOAD_AVAILABLE"});
    }

    ContentQualityType(String str) {
        this.value = str;
    }
}
