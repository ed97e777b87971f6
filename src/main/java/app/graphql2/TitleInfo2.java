/*
 * Pairs a typename string with a SeriesName object as an immutable value compared by both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TitleInfo2 {
    public final String typename;
    public final SeriesName seriesName;

    public TitleInfo2(String typename, SeriesName seriesName) {
        this.typename = typename;
        this.seriesName = seriesName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleInfo2)) return false;
        TitleInfo2 other = (TitleInfo2) o;
        // typename and seriesName must both match, and null matches only null. hashCode combines
        // the same two fields, so equal objects hash alike.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.seriesName, other.seriesName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, seriesName);
    }

    @Override
    public String toString() {
        return "TitleInfo2(" + "typename=" + typename + ", seriesName=" + seriesName + ")";
    }
}
