/*
 * Immutable wrapper around an optional OfflineSeriesInfo. Equality and hashing go through info
 * alone, so two parents compare equal when both infos are null or when their infos have equal id
 * and name.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The parent series of an offline episode.
 */
public final class OfflineSeriesParent {
    public final OfflineSeriesInfo info;

    public OfflineSeriesParent(OfflineSeriesInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineSeriesParent)) return false;
        OfflineSeriesParent other = (OfflineSeriesParent) o;
        return Objects.equals(this.info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }

    @Override
    public String toString() {
        return "OfflineSeriesParent(" + "info=" + info + ")";
    }
}
