package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ColorValueAdapter; JSON field names are the field names.
 */
public final class ColorValue {
    public final String hex;

    public ColorValue(String hex) {
        this.hex = hex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorValue)) return false;
        ColorValue other = (ColorValue) o;
        return Objects.equals(hex, other.hex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hex);
    }

    @Override
    public String toString() {
        return "ColorValue(" + "hex=" + hex + ")";
    }
}
