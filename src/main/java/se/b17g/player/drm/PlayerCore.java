package se.b17g.player.drm;

import android.os.Handler;
import android.os.Looper;

import se.dalnodex.common.exceptions.CoreException;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.player.api.PlaybackConfig;
import se.dalnodex.player.api.PlaybackListener;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.plugin.VideoSizeListener;

/**
 * The hybrid player's core: it hears the playback gateway's answer for the content to play
 * (PlaybackListener) and hands the ticket to the players, is the host of the OTT player and the
 * callbacks of a DVB player. The gateway may report loading from its worker thread, so that is
 * passed on from the main thread.
 */
public final class PlayerCore implements PlayerHost, PlaybackListener, HybridPlayerCallback {
    public final PlaybackApiPlayer player;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerCore(PlaybackApiPlayer player) {
        this.player = player;
    }

    @Override
    public void onApiLoading() {
        mainHandler.post(() -> {
            for (VideoSizeListener plugin : player.getPluginHost().plugins) {
                plugin.onTicketLoading();
            }
        });
    }

    /**
     * The ticket arrived: the session starts with it. It is played by the DVB player when one was
     * built and the ticket is broadcast, otherwise by the OTT player, whose ad engine starts with
     * the ticket and then has the player prepare and play the stream it enables.
     */
    @Override
    public void onApiLoaded(PlaybackConfig config) {
        PlaybackApiPlayer player = this.player;
        Ticket ticket = config.ticket;
        AssetConfig assetConfig = player.playerConfiguration.assetConfig;
        player.ticket = ticket;
        player.released = false;
        player.playbackEnded = false;
        player.getPluginHost().start(ticket);
        if (player.dvbPlayer != null && ticket != null && ticket.hasBroadcasting()) {
            player.switchPlayer(player.dvbPlayer, false);
            player.dvbPlayer.onApiLoaded(ticket, assetConfig);
            return;
        }
        player.switchPlayer(player.ottPlayer, false);
        player.ottPlayer.addListener(player.baseListener);
        player.ottPlayer.onApiLoaded(ticket, assetConfig);
    }

    /** The gateway refused or failed: the error reaches the player's listeners. */
    @Override
    public void onApiError(CoreException e) {
        player.reportError(e);
    }

    /** The DVB player turned its subtitles on or off: the plugins hear whether they show. */
    public void setSubtitleEnabled(boolean enabled) {
        for (VideoSizeListener plugin : player.getPluginHost().plugins) {
            plugin.onDvbSubtitleViewVisibilityChanged(enabled);
        }
    }
}
