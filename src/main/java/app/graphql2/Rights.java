package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.RightsAdapter; JSON field names are the field names.
 */
public final class Rights {
    public final app.graphql2.Summary summary;

    public Rights(app.graphql2.Summary summary) {
        this.summary = summary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rights)) return false;
        Rights other = (Rights) o;
        return Objects.equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(summary);
    }

    @Override
    public String toString() {
        return "Rights(" + "summary=" + summary + ")";
    }
}
