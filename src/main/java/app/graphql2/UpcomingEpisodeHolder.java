/*
 * Pairs a __typename with an UpcomingEpisode as a value object. Both fields decide equality and
 * the hash, and toString labels it UpcomingEpisode.
 */
package app.graphql2;

import app.util.AppUtils;

public final class UpcomingEpisodeHolder {
    public final String typename;
    public final UpcomingEpisode upcomingEpisode;

    public UpcomingEpisodeHolder(String str, UpcomingEpisode upcomingEpisode) {
        this.typename = str;
        this.upcomingEpisode = upcomingEpisode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingEpisodeHolder)) {
            return false;
        }
        UpcomingEpisodeHolder upcomingEpisodeHolder = (UpcomingEpisodeHolder) obj;
        // Both typename and upcomingEpisode must match; the typename test runs first, and a
        // mismatch there skips the second test.
        return AppUtils.objectsEqual(this.typename, upcomingEpisodeHolder.typename) && AppUtils.objectsEqual(this.upcomingEpisode, upcomingEpisodeHolder.upcomingEpisode);
    }

    public final int hashCode() {
        // The hash is upcomingEpisode's hash plus 31 times typename's hash, built from the fields
        // that equals compares.
        return this.upcomingEpisode.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "UpcomingEpisode(__typename=" + this.typename + ", upcomingEpisode=" + this.upcomingEpisode + ")";
    }
}
