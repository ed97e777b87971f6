package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.GuestLinkAdapter; JSON field names are the field names.
 */
public final class GuestLink {
    public final app.graphql2.series.PersonLink person;

    public GuestLink(app.graphql2.series.PersonLink person) {
        this.person = person;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuestLink)) return false;
        GuestLink other = (GuestLink) o;
        return Objects.equals(person, other.person);
    }

    @Override
    public int hashCode() {
        return Objects.hash(person);
    }

    @Override
    public String toString() {
        return "GuestLink(" + "person=" + person + ")";
    }
}
