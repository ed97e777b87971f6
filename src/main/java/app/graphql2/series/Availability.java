package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.AvailabilityAdapter; JSON field names are the field names.
 */
public final class Availability {
    public final app.graphql2.Copyright copyright;
    public final app.graphql2.Label label;

    /**
     * Stores both arguments as given with no null check, so either field may be null.
     */
    public Availability(app.graphql2.Copyright copyright, app.graphql2.Label label) {
        this.copyright = copyright;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Availability)) return false;
        Availability other = (Availability) o;
        return Objects.equals(copyright, other.copyright)
                && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and combines both fields in order; any field added to equals
        // must be added here too.
        return Objects.hash(copyright, label);
    }

    @Override
    public String toString() {
        return "Availability(" + "copyright=" + copyright + ", " + "label=" + label + ")";
    }
}
