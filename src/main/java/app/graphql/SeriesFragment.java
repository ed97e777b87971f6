/*
 * Pairs a response's type name with the series details read for it, as an immutable value. Neither
 * field is checked in the constructor, so either may be null, and equals, hashCode and toString
 * all accept that.
 */
package app.graphql;

import app.graphql2.SeriesDetails;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SeriesFragment {
    public final String _typename;
    public final SeriesDetails seriesDetails;

    public SeriesFragment(String _typename, SeriesDetails seriesDetails) {
        this._typename = _typename;
        this.seriesDetails = seriesDetails;
    }

    /**
     * Two instances are equal only when both the type name and the details match, with null
     * counting as equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesFragment)) return false;
        SeriesFragment other = (SeriesFragment) o;
        return java.util.Objects.equals(this._typename, other._typename)
                && java.util.Objects.equals(this.seriesDetails, other.seriesDetails);
    }

    /**
     * Objects.hash folds the fields as 31 * (31 + h(_typename)) + h(seriesDetails), with null
     * hashing to 0, so two null fields give 961.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(_typename, seriesDetails);
    }

    @Override
    public String toString() {
        return "SeriesFragment(" + "_typename=" + _typename + ", seriesDetails=" + seriesDetails + ")";
    }
}
