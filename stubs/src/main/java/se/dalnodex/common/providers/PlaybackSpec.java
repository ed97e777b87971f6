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

    /**
     * An item the playback gateway resolves (no media item of its own): its id, id type, watch mode and access
     * control, the preferred audio language when one was chosen, and where playback is to start.
     */
    final class Remote implements PlaybackSpec {
        private final String videoId;
        private final String videoIdType;
        private final String watchMode;
        private final String accessControl;
        private final String audioLanguage;
        private long startPositionMs;

        public Remote(String videoId, String videoIdType, String watchMode, String accessControl) {
            this(videoId, videoIdType, watchMode, accessControl, null);
        }

        public Remote(String videoId, String videoIdType, String watchMode, String accessControl, String audioLanguage) {
            this.videoId = videoId;
            this.videoIdType = videoIdType;
            this.watchMode = watchMode;
            this.accessControl = accessControl;
            this.audioLanguage = audioLanguage;
        }

        /** The compiled form of a call that leaves the audio language (bit 16 of {@code defaults}) at its default, null. */
        public Remote(String videoId, String videoIdType, String watchMode, String accessControl, String audioLanguage, int defaults, Object marker) {
            this(videoId, videoIdType, watchMode, accessControl, (defaults & 16) != 0 ? null : audioLanguage);
        }

        public Remote(String videoId, String videoIdType, String watchMode, String accessControl, String audioLanguage, long startPositionMs) {
            this(videoId, videoIdType, watchMode, accessControl, audioLanguage);
            this.startPositionMs = startPositionMs;
        }

        @Override public String getVideoId() { return videoId; }

        @Override public MediaItem getMediaItem() { return null; }

        @Override public DataSource.Factory getDataSourceFactory() { return null; }

        @Override public String getVideoIdType() { return videoIdType; }

        @Override public String getWatchMode() { return watchMode; }

        @Override public String getAccessControl() { return accessControl; }

        @Override public Preferences getPreferences() { return audioLanguage == null ? null : () -> audioLanguage; }

        @Override public void setStartPositionMs(long positionMs) { startPositionMs = positionMs; }

        @Override public long getStartPositionMs() { return startPositionMs; }

        @Override public String toString() {
            return "PlaybackSpec.Remote(" + videoId + ", " + videoIdType + ", " + watchMode + ", " + accessControl + ")";
        }
    }
}
