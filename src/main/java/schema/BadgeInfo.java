package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's badge text.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class BadgeInfo {
    public final String label;

    public BadgeInfo(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BadgeInfo)) return false;
        BadgeInfo other = (BadgeInfo) o;
        return Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "BadgeInfo(" + "label=" + label + ")";
    }
}
