// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.api;

import android.content.Context;

import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.offline.OfflinePlayerConfiguration;

/** Builds player configurations for the app. */
public final class OAHelper {
    private OAHelper() {}

    /**
     * The configuration for playing a downloaded item. Empty language strings mean no preference;
     * a negative start position starts from the beginning.
     */
    public static OfflinePlayerConfiguration buildOfflinePlayerConfiguration(Context context, PlaybackSpec playbackSpec, String preferredSubtitleLanguage, String preferredAudioLanguage, long startPositionMs) {
        if (playbackSpec == null) throw new IllegalArgumentException("playbackSpec is null");
        return new OfflinePlayerConfiguration(playbackSpec, preferredSubtitleLanguage == null ? "" : preferredSubtitleLanguage,
                preferredAudioLanguage == null ? "" : preferredAudioLanguage, Math.max(0L, startPositionMs));
    }
}
