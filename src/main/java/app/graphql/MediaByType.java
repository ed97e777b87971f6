/*
 * Immutable value holder for a media node with a GraphQL __typename and three optional typed
 * variants: movie, episode and sport event. Instances compare and hash by all four fields.
 */
package app.graphql;

import app.util.AppUtils;

public final class MediaByType {

    public final String typename;
    public final MovieOnMedia onMovie;
    public final EpisodeOnMedia onEpisode;
    public final SportEventOnMedia onSportEvent;

    /**
     * The typename is passed to AppUtils.checkParameterNotNull before it is stored. Each variant
     * is stored as given and may be null.
     */
    public MediaByType(String str, MovieOnMedia movieOnMedia, EpisodeOnMedia episodeOnMedia, SportEventOnMedia sportEventOnMedia) {
        AppUtils.checkParameterNotNull(str, "__typename");
        this.typename = str;
        this.onMovie = movieOnMedia;
        this.onEpisode = episodeOnMedia;
        this.onSportEvent = sportEventOnMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true and an object that is not a MediaByType returns false. Otherwise
        // all four fields must match through AppUtils.objectsEqual.
        if (!(this == obj)) {
            if (obj instanceof MediaByType) {
                MediaByType media = (MediaByType) obj;
                if (!AppUtils.objectsEqual(this.typename, media.typename) || !AppUtils.objectsEqual(this.onMovie, media.onMovie) || !AppUtils.objectsEqual(this.onEpisode, media.onEpisode) || !AppUtils.objectsEqual(this.onSportEvent, media.onSportEvent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds typename, onMovie, onEpisode and onSportEvent by 31 in that order, with null
        // variants counting 0. For example, hashes 2, 0, 5 and 0 give ((2*31+0)*31+5)*31+0 =
        // 59737.
        int result = this.typename.hashCode();
        MovieOnMedia movieOnMedia = this.onMovie;
        int i = 0;
        int result2 = ((result * 31) + (movieOnMedia != null ? movieOnMedia.hashCode() : 0)) * 31;
        EpisodeOnMedia episodeOnMedia = this.onEpisode;
        int result3 = (result2 + (episodeOnMedia != null ? episodeOnMedia.hashCode() : 0)) * 31;
        SportEventOnMedia sportEventOnMedia = this.onSportEvent;
        if (sportEventOnMedia != null) {
            i = sportEventOnMedia.hashCode();
        }
        return result3 + i;
    }

    @Override
    public final String toString() {
        return "Media(__typename=" + this.typename + ", onMovie=" + this.onMovie + ", onEpisode=" + this.onEpisode + ", onSportEvent=" + this.onSportEvent + ')';
    }
}
