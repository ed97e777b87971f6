/*
 * Holds a season's number as an optional Integer together with its display text, and compares
 * instances on both.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CastAdapter; JSON field names are the field names.
 */
public final class Cast {
    /**
     * Boxed, so it can be null when the number is absent.
     */
    public final Integer seasonNumber;
    public final String readableSeasonNumber;

    public Cast(Integer seasonNumber, String readableSeasonNumber) {
        this.seasonNumber = seasonNumber;
        this.readableSeasonNumber = readableSeasonNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cast)) return false;
        Cast other = (Cast) o;
        // Objects.equals compares the boxed numbers by value, so two seasons numbered 200 match
        // even as separate Integer objects, which == would not guarantee.
        return Objects.equals(seasonNumber, other.seasonNumber)
                && Objects.equals(readableSeasonNumber, other.readableSeasonNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seasonNumber, readableSeasonNumber);
    }

    @Override
    public String toString() {
        return "Cast(" + "seasonNumber=" + seasonNumber + ", " + "readableSeasonNumber=" + readableSeasonNumber + ")";
    }
}
