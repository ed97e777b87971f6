/*
 * Lists ASC and DESC with their raw strings in value, plus UNKNOWN__, which the static block
 * leaves out of the known values.
 */
package app.content.model;

public enum SortOrder {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"ASC", "DESC"});
    }

    SortOrder(String str) {
        this.value = str;
    }
}
