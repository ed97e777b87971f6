package se.b17g.player.drm.base;

import E4.y_2;

import F5.u_2;

import android.os.Handler;

import com.google.android.exoplayer2.R0_2;
import com.google.android.exoplayer2.U0_2;

/**
 * Every call hands back the same renderers array from the player and ignores the handler and
 * outputs. The renderers must already exist and be wired to their listeners.
 */
public final class PlayerRenderersFactory implements U0_2 {

    public final PlaybackApiPlayer player;

    public PlayerRenderersFactory(PlaybackApiPlayer player) {
        this.player = player;
    }

    @Override
    public final R0_2[] a(Handler handler, u_2 videoRendererEventListener, y_2 audioRendererEventListener, q5.m_2 textRendererOutput, X4.e_2 metadataRendererOutput) {
        return this.player.renderers;
    }
}
