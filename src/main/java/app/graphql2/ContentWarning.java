package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ContentWarningAdapter; JSON field names are the field names.
 */
public final class ContentWarning {
    public final String text;

    public ContentWarning(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentWarning)) return false;
        ContentWarning other = (ContentWarning) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "ContentWarning(" + "text=" + text + ")";
    }
}
