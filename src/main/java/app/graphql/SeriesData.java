/*
 * The data root that GetMobileSeriesQuery is typed with. It holds one Series, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Query;
import app.util.AppUtils;

public final class SeriesData implements Query.Data {
    public final Series series;

    public SeriesData(Series series) {
        this.series = series;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesData)) return false;
        SeriesData other = (SeriesData) o;
        if (!AppUtils.objectsEqual(this.series, other.series)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Series series2 = series;
        // A null series hashes to 0.
        int result = series2 == null ? 0 : series2.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints "Data(series=...)", under the same generic label the other data roots use.
        StringBuilder sb = new StringBuilder()
                .append("Data(")
                .append("series=");
        sb.append(series);
        sb.append(')');
        return sb.toString();
    }
}
