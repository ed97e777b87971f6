package se.b17g.player.drm.base;

import analytics.BaseSessionPlayer;

import video.VideoListener;

import audio.AnalyticsPlayerListener;

import metadata.MetadataOutputListener;

import config.PlayerConfig;

import android.os.Looper;

import com.google.android.exoplayer2.L0_2;

public final class PlayerSession extends BaseSessionPlayer implements MetadataOutputListener, VideoListener, AnalyticsPlayerListener {

    public boolean released;

    public PlayerSession(PlayerConfig config) {
        super(config);
    }

    @Override
    public void setPlayer(L0_2 player, Looper playbackThreadLooper) {
        super.setPlayer(player, playbackThreadLooper);
        // Turns off the listener set's thread check after base setup, so calls from another thread
        // do not throw.
        listeners.throwsWhenUsingWrongThread = false;
    }

    @Override
    public void release() {
        super.release();
        // Set only once the base release has returned. Nothing here resets it.
        released = true;
    }
}
