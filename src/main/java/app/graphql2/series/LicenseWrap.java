package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.LicenseWrapAdapter; JSON field names are the field names.
 */
public final class LicenseWrap {
    public final app.graphql2.LicenseInfo value;

    public LicenseWrap(app.graphql2.LicenseInfo value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicenseWrap)) return false;
        LicenseWrap other = (LicenseWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "LicenseWrap(" + "value=" + value + ")";
    }
}
