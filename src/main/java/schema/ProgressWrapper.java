package schema;

import java.util.List;
import java.util.Objects;

/**
 * The viewer's own progress on the event.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ProgressWrapper {
    public final schema.ProgressDetails details;

    public ProgressWrapper(schema.ProgressDetails details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressWrapper)) return false;
        ProgressWrapper other = (ProgressWrapper) o;
        return Objects.equals(details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details);
    }

    @Override
    public String toString() {
        return "ProgressWrapper(" + "details=" + details + ")";
    }
}
