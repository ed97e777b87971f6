package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.PersonItemAdapter; JSON field names are the field names.
 */
public final class PersonItem {
    public final app.graphql2.series.PersonLink person;

    public PersonItem(app.graphql2.series.PersonLink person) {
        this.person = person;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonItem)) return false;
        PersonItem other = (PersonItem) o;
        return Objects.equals(person, other.person);
    }

    @Override
    public int hashCode() {
        return Objects.hash(person);
    }

    @Override
    public String toString() {
        return "PersonItem(" + "person=" + person + ")";
    }
}
