/*
 * Lists the three recording states with their raw strings in value, plus UNKNOWN__, which the
 * static block leaves out of the known values.
 */
package app.content.model;

public enum RecordingStatus {
    RECORDED("RECORDED"),
    ONGOING("ONGOING"),
    SCHEDULED("SCHEDULED"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"RECORDED", "ONGOING", "SCHEDULED"});
    }

    RecordingStatus(String str) {
        this.value = str;
    }
}
