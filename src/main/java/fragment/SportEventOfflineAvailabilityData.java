package fragment;

import java.util.Objects;

/**
 * The sport event offline-availability fragment of a content item (model.ContentItem#sportEvent): the event's id and
 * whether it may be downloaded, the same selection as its episode and movie siblings
 * (app.graphql2.EpisodeOfflineAvailability, app.graphql2.MovieOfflineAvailabilityData).
 */
public final class SportEventOfflineAvailabilityData {
    public final String id;
    public final boolean downloadAvailable;

    public SportEventOfflineAvailabilityData(String id, boolean downloadAvailable) {
        Objects.requireNonNull(id, "id");
        this.id = id;
        this.downloadAvailable = downloadAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventOfflineAvailabilityData)) return false;
        SportEventOfflineAvailabilityData other = (SportEventOfflineAvailabilityData) o;
        return this.id.equals(other.id) && this.downloadAvailable == other.downloadAvailable;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + (this.downloadAvailable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SportEventOfflineAvailabilityData(id=" + this.id + ", downloadAvailable=" + this.downloadAvailable + ')';
    }
}
