package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.LabelItemAdapter; JSON field names are the field names.
 */
public final class LabelItem {
    public final app.graphql2.Label label;

    public LabelItem(app.graphql2.Label label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelItem)) return false;
        LabelItem other = (LabelItem) o;
        return Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "LabelItem(" + "label=" + label + ")";
    }
}
