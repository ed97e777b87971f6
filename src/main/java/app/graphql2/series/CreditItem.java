package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CreditItemAdapter; JSON field names are the field names.
 */
public final class CreditItem {
    public final app.graphql2.series.CreditValue value;

    public CreditItem(app.graphql2.series.CreditValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditItem)) return false;
        CreditItem other = (CreditItem) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "CreditItem(" + "value=" + value + ")";
    }
}
