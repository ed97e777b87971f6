package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ShowInfoAdapter; JSON field names are the field names.
 */
public final class ShowInfo {
    public final app.graphql2.Region region;
    public final app.graphql2.Catalog catalog;

    public ShowInfo(app.graphql2.Region region, app.graphql2.Catalog catalog) {
        this.region = region;
        this.catalog = catalog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowInfo)) return false;
        ShowInfo other = (ShowInfo) o;
        return Objects.equals(region, other.region)
                && Objects.equals(catalog, other.catalog);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region, catalog);
    }

    @Override
    public String toString() {
        return "ShowInfo(" + "region=" + region + ", " + "catalog=" + catalog + ")";
    }
}
