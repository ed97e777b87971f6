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
}
