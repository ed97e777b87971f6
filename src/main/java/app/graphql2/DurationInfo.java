package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.DurationInfoAdapter; JSON field names are the field names.
 */
public final class DurationInfo {
    public final int seconds;
    public final String readable;

    public DurationInfo(int seconds, String readable) {
        this.seconds = seconds;
        this.readable = readable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DurationInfo)) return false;
        DurationInfo other = (DurationInfo) o;
        return seconds == other.seconds
                && Objects.equals(readable, other.readable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seconds, readable);
    }

    @Override
    public String toString() {
        return "DurationInfo(" + "seconds=" + seconds + ", " + "readable=" + readable + ")";
    }
}
