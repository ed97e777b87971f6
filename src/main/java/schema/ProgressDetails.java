/*
 * Carries a viewer's progress as three nullable values. equals and hashCode cover all three
 * fields, so a changed position alone makes the new value unequal to the old one.
 */
package schema;

import java.util.List;
import java.util.Objects;

/**
 * Position (seconds), percent watched and the readable time remaining.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ProgressDetails {
    /**
     * Boxed Integer rather than int, so a missing position or percent stays null instead of
     * reading as zero.
     */
    public final Integer position;
    public final Integer percent;
    public final String remaining;

    public ProgressDetails(Integer position, Integer percent, String remaining) {
        this.position = position;
        this.percent = percent;
        this.remaining = remaining;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressDetails)) return false;
        ProgressDetails other = (ProgressDetails) o;
        return Objects.equals(position, other.position) && Objects.equals(percent, other.percent) && Objects.equals(remaining, other.remaining);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a record whose fields are all null still hashes.
        return Objects.hash(position, percent, remaining);
    }

    @Override
    public String toString() {
        return "ProgressDetails(" + "position=" + position + ", " + "percent=" + percent + ", " + "remaining=" + remaining + ")";
    }
}
