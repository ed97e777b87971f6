package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CastLinkAdapter; JSON field names are the field names.
 */
public final class CastLink {
    public final app.graphql2.series.PersonLink person;

    public CastLink(app.graphql2.series.PersonLink person) {
        this.person = person;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastLink)) return false;
        CastLink other = (CastLink) o;
        return Objects.equals(person, other.person);
    }

    @Override
    public int hashCode() {
        return Objects.hash(person);
    }

    @Override
    public String toString() {
        return "CastLink(" + "person=" + person + ")";
    }
}
