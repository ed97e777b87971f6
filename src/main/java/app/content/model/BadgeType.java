/*
 * Lists the badge kinds, each carrying its raw string in value, plus UNKNOWN__, which the static
 * block leaves out of the known values.
 */
package app.content.model;

public enum BadgeType {
    AIRTIME("AIRTIME"),
    LIVE("LIVE"),
    RECURRING("RECURRING"),
    ANNOUNCEMENT("ANNOUNCEMENT"),
    UPCOMING("UPCOMING"),
    DISAPPEARS_IN("DISAPPEARS_IN"),
    PRICE("PRICE"),
    RENTED("RENTED"),
    PACKAGE("PACKAGE"),
    UNAVAILABLE("UNAVAILABLE"),
    FREE_VIEW("FREE_VIEW"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for each constant, spelled exactly like the constant's own name.
     */
    public final String value;

    static {
        // Known raw values, without UNKNOWN__.
        kotlin.collections.CollectionsKt.listOf(new String[]{"AIRTIME", "LIVE", "RECURRING", "ANNOUNCEMENT", "UPCOMING", "DISAPPEARS_IN", "PRICE", "RENTED", "PACKAGE", "UNAVAILABLE", "FREE_VIEW"});
    }

    BadgeType(String str) {
        this.value = str;
    }
}
