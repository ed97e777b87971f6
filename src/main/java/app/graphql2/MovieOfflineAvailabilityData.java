/*
 * Immutable record of a movie id and whether it can be downloaded, compared on both fields.
 */
package app.graphql2;

import app.util.AppUtils;

public final class MovieOfflineAvailabilityData {
    public final String id;
    public final boolean downloadAvailable;

    public MovieOfflineAvailabilityData(String id, boolean downloadAvailable) {
        this.id = id;
        this.downloadAvailable = downloadAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieOfflineAvailabilityData)) {
            return false;
        }
        MovieOfflineAvailabilityData movieOfflineAvailabilityData = (MovieOfflineAvailabilityData) obj;
        if (!AppUtils.objectsEqual(this.id, movieOfflineAvailabilityData.id)) {
            return false;
        }
        // Ids already match at this point, so the result rests on the download flag alone.
        if (this.downloadAvailable == movieOfflineAvailabilityData.downloadAvailable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag counts as 1 or 0, added to the id hash times 31: an id hash of 10 with
        // downloads available gives 10*31+1 = 311.
        return (this.downloadAvailable ? 1 : 0) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RawMovieOfflineAvailabilityData(id=" + this.id + ", downloadAvailable=" + this.downloadAvailable + ")";
    }
}
