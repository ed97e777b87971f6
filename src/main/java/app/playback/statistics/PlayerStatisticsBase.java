/*
 * Base for statistics collectors that receive video size and playback events through the two
 * interfaces it implements. The constructor null-checks the context, player and configuration and
 * stores them, and subclasses read them through the final getters. The pause, resume and end hooks
 * do nothing here, so a subclass overrides only the ones it needs.
 */
package app.playback.statistics;

import se.dalnodex.player.configuration.PlayerConfiguration;

import media.PlaybackListener;

import android.content.Context;

import se.b17g.player.drm.ContentPlayer;

import se.dalnodex.player.plugin.VideoSizeListener;

import app.util.AppUtils;

public abstract class PlayerStatisticsBase implements VideoSizeListener, PlaybackListener {
    private final Context context;
    private final ContentPlayer corePlayer;
    private final PlayerConfiguration playerConfiguration;

    /**
     * All three arguments are checked before any field is set.
     */
    public PlayerStatisticsBase(Context context, ContentPlayer contentPlayer, PlayerConfiguration playerConfiguration) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(contentPlayer, "corePlayer");
        AppUtils.checkParameterNotNull(playerConfiguration, "playerConfiguration");
        this.context = context;
        this.corePlayer = contentPlayer;
        this.playerConfiguration = playerConfiguration;
    }

    public void endStatistics(int i) {
    }

    public final Context getContext() {
        return this.context;
    }

    public final ContentPlayer getCorePlayer() {
        return this.corePlayer;
    }

    public final PlayerConfiguration getPlayerConfiguration() {
        return this.playerConfiguration;
    }

    public void pauseStatistics() {
    }

    public void resumeStatistics() {
    }
}
