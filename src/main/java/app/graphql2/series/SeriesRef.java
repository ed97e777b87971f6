/*
 * References a series by id, together with its producer and two wrappers: one holds a FromText and
 * the other a LicenseInfo. All four final fields are set in the constructor and drive equality,
 * hashing and toString alike.
 */
package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesRefAdapter; JSON field names are the field names.
 */
public final class SeriesRef {
    public final String id;
    public final app.graphql2.ProducerRef producer;
    public final app.graphql2.series.FromWrap fromWrap;
    public final app.graphql2.series.LicenseWrap licenseWrap;

    public SeriesRef(String id, app.graphql2.ProducerRef producer, app.graphql2.series.FromWrap fromWrap, app.graphql2.series.LicenseWrap licenseWrap) {
        this.id = id;
        this.producer = producer;
        this.fromWrap = fromWrap;
        this.licenseWrap = licenseWrap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesRef)) return false;
        SeriesRef other = (SeriesRef) o;
        // Equality goes only as deep as each nested type's own equals. FromWrap and LicenseWrap
        // pass the comparison on to their wrapped values, so two refs match when those inner
        // values match.
        return Objects.equals(id, other.id)
                && Objects.equals(producer, other.producer)
                && Objects.equals(fromWrap, other.fromWrap)
                && Objects.equals(licenseWrap, other.licenseWrap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, producer, fromWrap, licenseWrap);
    }

    @Override
    public String toString() {
        // The nested toString output is embedded, as in fromWrap=FromWrap(value=...), so a printed
        // SeriesRef shows each wrapper level.
        return "SeriesRef(" + "id=" + id + ", " + "producer=" + producer + ", " + "fromWrap=" + fromWrap + ", " + "licenseWrap=" + licenseWrap + ")";
    }
}
