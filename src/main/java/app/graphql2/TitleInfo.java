package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.TitleInfoAdapter; JSON field names are the field names.
 */
public final class TitleInfo {
    public final String title;
    public final String subtitle;

    public TitleInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleInfo)) return false;
        TitleInfo other = (TitleInfo) o;
        return Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle);
    }

    @Override
    public String toString() {
        return "TitleInfo(" + "title=" + title + ", " + "subtitle=" + subtitle + ")";
    }
}
