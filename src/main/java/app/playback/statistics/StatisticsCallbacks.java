/*
 * Declares a statistics lifecycle against a player: provide with context and configuration, then
 * start, pause, resume and end; nothing here enforces a call order.
 */
package app.playback.statistics;

import se.dalnodex.player.configuration.PlayerConfiguration;

import android.content.Context;

import se.b17g.player.drm.ContentPlayer;

public interface StatisticsCallbacks {
    void endStatistics(ContentPlayer contentPlayer, int i);

    void pauseStatistics();

    void provideStatistics(Context context, ContentPlayer contentPlayer, PlayerConfiguration playerConfiguration);

    void resumeStatistics();

    void startStatistics(ContentPlayer contentPlayer);
}
