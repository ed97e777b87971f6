// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.offline;

import se.dalnodex.common.providers.PlaybackSpec;

/** What the offline player plays: a downloaded item, the preferred languages and the start position. */
public final class OfflinePlayerConfiguration {
    public final PlaybackSpec playbackSpec;
    public final String preferredSubtitleLanguage;
    public final String preferredAudioLanguage;
    public final long startPositionMs;

    public OfflinePlayerConfiguration(PlaybackSpec playbackSpec, String preferredSubtitleLanguage, String preferredAudioLanguage, long startPositionMs) {
        this.playbackSpec = playbackSpec;
        this.preferredSubtitleLanguage = preferredSubtitleLanguage;
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.startPositionMs = startPositionMs;
    }
}
