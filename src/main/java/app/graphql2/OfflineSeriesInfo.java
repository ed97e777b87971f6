/*
 * Immutable pair of series id and name strings. equals and hashCode compare both, so two instances
 * with the same id but different names are distinct.
 */
package app.graphql2;

import java.util.Objects;

/**
 * A series' id and name.
 */
public final class OfflineSeriesInfo {
    public final String id;
    public final String name;

    public OfflineSeriesInfo(String id, String name) {
        // The constructor accepts nulls; only OfflineSeriesInfoAdapter requires both strings to be
        // present.
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineSeriesInfo)) return false;
        OfflineSeriesInfo other = (OfflineSeriesInfo) o;
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "OfflineSeriesInfo(" + "id=" + id + ", " + "name=" + name + ")";
    }
}
