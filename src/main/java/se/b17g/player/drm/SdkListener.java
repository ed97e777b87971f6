package se.b17g.player.drm;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.plugin.VideoSizeListener;

/**
 * The hybrid player's own listener on the OTT player while it plays a ticket: the plugins hear
 * each change of the player's state, whether it plays when ready and whether the stream is live.
 */
public final class SdkListener implements Player.Listener {
    private final PlaybackApiPlayer owner;

    public SdkListener(PlaybackApiPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        notifyState();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        notifyState();
    }

    private void notifyState() {
        int state = owner.getPlaybackState();
        boolean playWhenReady = owner.getPlayWhenReady();
        boolean live = owner.isPlayingLive();
        for (VideoSizeListener plugin : owner.getPluginHost().plugins) {
            plugin.onStateChanged(state, playWhenReady, live);
        }
    }
}
