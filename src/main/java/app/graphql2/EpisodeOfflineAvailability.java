/*
 * Records whether a download is available for one episode id, as an immutable value whose equality
 * and hash both use the id and the flag.
 */
package app.graphql2;

import app.util.AppUtils;

public final class EpisodeOfflineAvailability {
    public final String episodeId;
    public final boolean downloadAvailable;

    public EpisodeOfflineAvailability(String str, boolean downloadAvailable) {
        this.episodeId = str;
        this.downloadAvailable = downloadAvailable;
    }

    public final boolean equals(Object other) {
        if (!(this == other)) {
            if (!(other instanceof EpisodeOfflineAvailability)) {
                return false;
            }
            EpisodeOfflineAvailability episodeOfflineAvailability = (EpisodeOfflineAvailability) other;
            if (!AppUtils.objectsEqual(this.episodeId, episodeOfflineAvailability.episodeId)) return false;
            // Both the id and the download flag must match for equality, and the else branch
            // returns true at once for the same reference.
            if (!(this.downloadAvailable == episodeOfflineAvailability.downloadAvailable)) return false;
            return true;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int hashCode = this.episodeId.hashCode() * 31;
        // The flag adds 1 when true and 0 when false, so if an id hashes to h, the results are 31h
        // + 1 and 31h.
        int i = this.downloadAvailable ? 1 : 0;
        return hashCode + i;
    }

    public final String toString() {
        return "RawEpisodeOfflineAvailabilityData(id=" + this.episodeId + ", downloadAvailable=" + this.downloadAvailable + ")";
    }
}
