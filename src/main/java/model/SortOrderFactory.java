package model;

import app.content.model.SortOrder;

/**
 * Turns a sort option's "order" raw value, as the server sends it, into its SortOrder; a raw value
 * this build does not know becomes UNKNOWN__ (the generated enum adapter's safeValueOf).
 */
public final class SortOrderFactory {
    private SortOrderFactory() {
    }

    public static SortOrder fromValue(String rawValue) {
        for (SortOrder order : SortOrder.values()) {
            if (order.value.equals(rawValue)) {
                return order;
            }
        }
        return SortOrder.UNKNOWN__;
    }
}
