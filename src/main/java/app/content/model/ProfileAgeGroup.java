/*
 * Lists the profile age groups, each carrying its raw string in value, plus UNKNOWN__, which the
 * static block leaves out of the known values.
 */
package app.content.model;

public enum ProfileAgeGroup {
    ADULT("ADULT"),
    CHILD("CHILD"),
    CHILD0_6("CHILD0_6"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"ADULT", "CHILD", "CHILD0_6"});
    }

    ProfileAgeGroup(String str) {
        this.value = str;
    }
}
