package schema;

import java.util.List;
import java.util.Objects;

/**
 * A label of the event: its text.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class LabelItem {
    public final String labelSource;

    public LabelItem(String labelSource) {
        this.labelSource = labelSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelItem)) return false;
        LabelItem other = (LabelItem) o;
        return Objects.equals(labelSource, other.labelSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(labelSource);
    }

    @Override
    public String toString() {
        return "LabelItem(" + "labelSource=" + labelSource + ")";
    }
}
