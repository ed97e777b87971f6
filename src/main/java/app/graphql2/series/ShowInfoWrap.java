package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ShowInfoWrapAdapter; JSON field names are the field names.
 */
public final class ShowInfoWrap {
    public final app.graphql2.ShowInfo value;

    public ShowInfoWrap(app.graphql2.ShowInfo value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowInfoWrap)) return false;
        ShowInfoWrap other = (ShowInfoWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "ShowInfoWrap(" + "value=" + value + ")";
    }
}
