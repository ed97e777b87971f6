package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.AwardAdapter; JSON field names are the field names.
 */
public final class Award {
    public final app.graphql2.Attribution attribution;

    public Award(app.graphql2.Attribution attribution) {
        this.attribution = attribution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Award)) return false;
        Award other = (Award) o;
        return Objects.equals(attribution, other.attribution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attribution);
    }

    @Override
    public String toString() {
        return "Award(" + "attribution=" + attribution + ")";
    }
}
