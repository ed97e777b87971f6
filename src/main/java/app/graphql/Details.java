/*
 * Pairs an optional Card with an optional Focus and gives them value equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class Details {
    public final Card card;
    public final Focus focus;

    public Details(Card card, Focus focus) {
        this.card = card;
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Details)) return false;
        Details other = (Details) o;
        if (!AppUtils.objectsEqual(this.card, other.card)) return false;
        if (!AppUtils.objectsEqual(this.focus, other.focus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Card card2 = card;
        // Either part may be null, and a null part contributes 0. Example: Details(null, null)
        // hashes to 0*31 + 0 = 0.
        int i = (card2 == null ? 0 : card2.hashCode()) * 31;
        Focus focus2 = focus;
        int r1 = i + (focus2 != null ? focus2.hashCode() : 0);
        return r1;
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("Details(")
                .append("card=");
        // StringBuilder.append(Object) prints a null card or focus as "null".
        r0.append(card);
        r0.append(", focus=")
                .append(focus)
                .append(')');
        return r0.toString();
    }
}
