package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.FavoriteAdapter; JSON field names are the field names.
 */
public final class Favorite {
    public final boolean isFavorite;
    public final app.graphql2.RightsFlag rightsFlag;

    public Favorite(boolean isFavorite, app.graphql2.RightsFlag rightsFlag) {
        this.isFavorite = isFavorite;
        this.rightsFlag = rightsFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Favorite)) return false;
        Favorite other = (Favorite) o;
        return isFavorite == other.isFavorite
                && Objects.equals(rightsFlag, other.rightsFlag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isFavorite, rightsFlag);
    }

    @Override
    public String toString() {
        return "Favorite(" + "isFavorite=" + isFavorite + ", " + "rightsFlag=" + rightsFlag + ")";
    }
}
