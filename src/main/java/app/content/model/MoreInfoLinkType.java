/*
 * Lists MORE_INFO_LINK with its raw string in value, plus UNKNOWN__, which the static block leaves
 * out of the known values.
 */
package app.content.model;

public enum MoreInfoLinkType {
    MORE_INFO_LINK("MORE_INFO_LINK"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf("MORE_INFO_LINK");
    }

    MoreInfoLinkType(String str) {
        this.value = str;
    }
}
