package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ColorInfoAdapter; JSON field names are the field names.
 */
public final class ColorInfo {
    public final app.graphql2.ColorValue value;

    public ColorInfo(app.graphql2.ColorValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorInfo)) return false;
        ColorInfo other = (ColorInfo) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "ColorInfo(" + "value=" + value + ")";
    }
}
