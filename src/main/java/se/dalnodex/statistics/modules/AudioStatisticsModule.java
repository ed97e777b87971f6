package se.dalnodex.statistics.modules;

import android.content.Context;

import app.playback.statistics.PlayerStatisticsBase;
import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.player.configuration.PlayerConfiguration;

/**
 * The audio statistics module the statistics provider attaches to each playback. What it reports is
 * in no file, so it keeps the base's empty hooks: it hears the playback and reports nothing.
 */
public final class AudioStatisticsModule extends PlayerStatisticsBase {
    public AudioStatisticsModule(Context context, ContentPlayer corePlayer, PlayerConfiguration playerConfiguration) {
        super(context, corePlayer, playerConfiguration);
    }
}
