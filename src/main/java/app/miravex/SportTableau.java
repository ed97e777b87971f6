/*
 * Value holder for a sports schedule made of three lists: dates, sport events and sport filters.
 * Equality, hashing and toString cover all three. The constructor does not check for null, but
 * hashCode calls hashCode on dates and sportFilters directly, so those two lists must be non-null.
 */
package app.miravex;

import java.util.List;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

public final class SportTableau {
    public final List dates;
    public final List sportEvents;
    public final List sportFilters;

    public SportTableau(List list, List list2, List list3) {
        this.dates = list;
        this.sportEvents = list2;
        this.sportFilters = list3;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SportTableau)) {
            return false;
        }
        SportTableau sportTableau = (SportTableau) object;
        return AppUtils.objectsEqual(this.dates, sportTableau.dates) && AppUtils.objectsEqual(this.sportEvents, sportTableau.sportEvents) && AppUtils.objectsEqual(this.sportFilters, sportTableau.sportFilters);
    }

    public int hashCode() {
        return this.sportFilters.hashCode() + HashCombiner.combine(this.sportEvents, this.dates.hashCode() * 31, 31);
    }

    public String toString() {
        // The printed label is MobileSportTableau, not the class name, which matters when matching
        // log output.
        StringBuilder sb = new StringBuilder("MobileSportTableau(dates=");
        sb.append(this.dates);
        sb.append(", sportEvents=");
        sb.append(this.sportEvents);
        sb.append(", sportFilters=");
        return HashCombiner.appendLast(sb, this.sportFilters, ")");
    }
}
