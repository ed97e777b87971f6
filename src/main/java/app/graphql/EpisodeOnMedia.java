/*
 * Immutable value holder for an episode-typed media entry, made of its GraphQL __typename, the
 * episode details and the next-episode data, compared field by field.
 */
package app.graphql;

import app.graphql2.PlayerDetails;
import app.graphql2.NextEpisode;
import app.util.AppUtils;

public final class EpisodeOnMedia {

    public final String typename;

    public final PlayerDetails mediaEpisode;

    public final NextEpisode nextEpisode;

    /**
     * All three references are stored unchecked. hashCode dereferences each one, so instances that
     * get hashed need all three non-null.
     */
    public EpisodeOnMedia(String str, PlayerDetails playerDetails, NextEpisode playerExtras) {
        this.typename = str;
        this.mediaEpisode = playerDetails;
        this.nextEpisode = playerExtras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeOnMedia)) {
            return false;
        }
        EpisodeOnMedia self = (EpisodeOnMedia) obj;
        if (!AppUtils.objectsEqual(this.typename, self.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mediaEpisode, self.mediaEpisode)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.nextEpisode, self.nextEpisode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds typename, then mediaEpisode, then nextEpisode, multiplying by 31 between steps.
        // For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.nextEpisode.hashCode() + ((this.mediaEpisode.hashCode() + (this.typename.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OnEpisode(__typename=" + this.typename + ", mediaEpisode=" + this.mediaEpisode + ", nextEpisode=" + this.nextEpisode + ')';
    }
}
