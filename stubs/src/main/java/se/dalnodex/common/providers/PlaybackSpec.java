// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/** What to play: the content id and, for downloaded content, the media item to play from. */
public interface PlaybackSpec extends PlayableItem {
    String getVideoId();

    /** The media to play, or null when it must first be resolved through the playback gateway. */
    MediaItem getMediaItem();

    /** Where the media's data is read from (e.g. the download cache), or null for the default sources. */
    DataSource.Factory getDataSourceFactory();

    /** What kind of id the video id is ("MEDIA", "CHANNEL"), or null when not told. */
    default String getVideoIdType() {
        return null;
    }

    /** How the item is watched ("ONDEMAND", "LIVE", "STARTOVER"), or null when not told. */
    default String getWatchMode() {
        return null;
    }

    /** The access control the item is played under, or null when not told. */
    default String getAccessControl() {
        return null;
    }

    /** The viewer's playback preferences for the item, or null when there are none. */
    default Preferences getPreferences() {
        return null;
    }

    /** The viewer's playback preferences. */
    interface Preferences {
        /** The preferred audio language, or null for the stream's default. */
        String getAudioLanguage();
    }
}
