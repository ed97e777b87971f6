/*
 * Wraps one SeriesInfo as an immutable value, so two refs match when both names inside match or
 * the infos are both null.
 */
package dto;

import java.util.Objects;

/** The series (tournament, league) a sport event belongs to. */
public final class SeriesRef {
    public final SeriesInfo info;

    public SeriesRef(SeriesInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesRef)) return false;
        SeriesRef other = (SeriesRef) o;
        return Objects.equals(this.info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }

    @Override
    public String toString() {
        return "SeriesRef(" + "info=" + info + ")";
    }
}
