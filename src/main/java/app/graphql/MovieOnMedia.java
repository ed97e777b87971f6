/*
 * Immutable value holder for a movie-typed media entry: id, title, playback, duration, channel and
 * images, compared field by field through AppUtils.objectsEqual. hashCode folds the fields in the
 * same declaration order, multiplying by 31 between them.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class MovieOnMedia {

    public final String id;
    public final String title;
    public final TypenameFragmentValue playback;
    public final SecondsValue duration;
    public final PlaybackData channel;
    public final Images images;

    /**
     * Fields are stored unchecked. id and images are dereferenced in hashCode, so hashing needs
     * them non-null, while playback, duration and channel may be null.
     */
    public MovieOnMedia(String str, String str2, TypenameFragmentValue typenameFragmentValue, SecondsValue secondsValue, PlaybackData playbackData, Images images2) {
        this.id = str;
        this.title = str2;
        this.playback = typenameFragmentValue;
        this.duration = secondsValue;
        this.channel = playbackData;
        this.images = images2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieOnMedia)) {
            return false;
        }
        MovieOnMedia movie = (MovieOnMedia) obj;
        if (!AppUtils.objectsEqual(this.id, movie.id) || !AppUtils.objectsEqual(this.title, movie.title) || !AppUtils.objectsEqual(this.playback, movie.playback) || !AppUtils.objectsEqual(this.duration, movie.duration) || !AppUtils.objectsEqual(this.channel, movie.channel) || !AppUtils.objectsEqual(this.images, movie.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the fold by passing title, the id hash times 31, and 31 to HashCombiner.combine.
        int result = HashCombiner.combine(this.title, this.id.hashCode() * 31, 31);
        TypenameFragmentValue typenameFragmentValue = this.playback;
        int result2 = result;
        int i = 0;
        int result3 = (result2 + (typenameFragmentValue == null ? 0 : typenameFragmentValue.hashCode())) * 31;
        SecondsValue secondsValue = this.duration;
        // duration contributes its int value directly, because Integer.hashCode returns the int
        // itself. For example, a value of 90 adds 90 before the next multiply by 31.
        int result4 = (result3 + (secondsValue == null ? 0 : Integer.hashCode(secondsValue.value))) * 31;
        PlaybackData playbackData = this.channel;
        if (playbackData != null) {
            // channel is hashed as a whole, matching equals, which compares it as a whole.
            // A null channel counts as 0.
            i = playbackData.hashCode();
        }
        // images is folded in last, with no null check.
        return (result4 + i) * 31 + this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMovie(id=" + this.id + ", title=" + this.title + ", playback=" + this.playback + ", duration=" + this.duration + ", channel=" + this.channel + ", images=" + this.images + ')';
    }
}
