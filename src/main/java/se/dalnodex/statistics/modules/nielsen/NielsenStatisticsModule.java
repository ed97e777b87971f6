package se.dalnodex.statistics.modules.nielsen;

import android.content.Context;

import app.playback.statistics.PlayerStatisticsBase;
import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.player.configuration.PlayerConfiguration;

/**
 * The Nielsen statistics module the statistics provider attaches to each playback. The Nielsen SDK it
 * reports through is served by no registry and its reports are in no file, so it keeps the base's
 * empty hooks: it hears the playback and reports nothing.
 */
public final class NielsenStatisticsModule extends PlayerStatisticsBase {
    public NielsenStatisticsModule(Context context, ContentPlayer corePlayer, PlayerConfiguration playerConfiguration) {
        super(context, corePlayer, playerConfiguration);
    }
}
