/*
 * Holds a media result as a required type-name string plus three nullable playback fragments
 * (movie, episode and sport event), so callers can pick whichever one is set. Equality compares
 * all four fields in order. hashCode folds them with multiplier 31, counting each absent fragment
 * as 0.
 */
package app.graphql;

import fragment.EpisodeDownloadPlayback;
import fragment.MovieDownloadPlayback;
import app.graphql2.PlaybackWrapperData;
import kotlin.jvm.internal.Intrinsics;

public final class Media {
    public final String typename;
    public final MovieDownloadPlayback movieDownloadPlayback;
    public final EpisodeDownloadPlayback episodeDownloadPlayback;
    public final PlaybackWrapperData sportEventDownloadPlayback;

    public Media(String str, MovieDownloadPlayback movieDownloadPlayback, EpisodeDownloadPlayback episodeDownloadPlayback, PlaybackWrapperData playbackWrapperData) {
        // A null type name throws here, so hashCode can call typename.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "__typename");
        this.typename = str;
        this.movieDownloadPlayback = movieDownloadPlayback;
        this.episodeDownloadPlayback = episodeDownloadPlayback;
        this.sportEventDownloadPlayback = playbackWrapperData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Media)) {
            return false;
        }
        Media media = (Media) obj;
        if (!Intrinsics.areEqual(this.typename, media.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieDownloadPlayback, media.movieDownloadPlayback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeDownloadPlayback, media.episodeDownloadPlayback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sportEventDownloadPlayback, media.sportEventDownloadPlayback)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // h = ((t*31 + movie)*31 + episode)*31 + sport. With only the type name set, each step
        // adds 0 and the result is t * 29791.
        int hashCode = (this.typename.hashCode() + 0) * 31;
        MovieDownloadPlayback movieDownloadPlayback = this.movieDownloadPlayback;
        // i2 stays 0 unless the sport event fragment is present; i is reused for the movie and
        // episode fragments.
        int i2 = 0;
        if (movieDownloadPlayback == null) {
            i = 0;
        } else {
            i = movieDownloadPlayback.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        EpisodeDownloadPlayback episodeDownloadPlayback = this.episodeDownloadPlayback;
        if (episodeDownloadPlayback == null) {
            i = 0;
        } else {
            i = episodeDownloadPlayback.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        PlaybackWrapperData playbackWrapperData = this.sportEventDownloadPlayback;
        if (playbackWrapperData != null) {
            i2 = playbackWrapperData.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Media(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", movieDownloadPlayback=");
        stringBuilder.append(this.movieDownloadPlayback);
        stringBuilder.append(", episodeDownloadPlayback=");
        stringBuilder.append(this.episodeDownloadPlayback);
        stringBuilder.append(", sportEventDownloadPlayback=");
        stringBuilder.append(this.sportEventDownloadPlayback);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
