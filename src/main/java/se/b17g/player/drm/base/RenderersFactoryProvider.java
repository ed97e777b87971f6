package se.b17g.player.drm.base;

import E4.y_2;

import F5.u_2;

import android.os.Handler;

import com.google.android.exoplayer2.R0_2;
import com.google.android.exoplayer2.U0_2;

/**
 * Returns the BasePlayer's existing renderers on every call. The handler and all outputs passed in
 * are ignored.
 */
public final class RenderersFactoryProvider implements U0_2 {
    public final BasePlayer player;

    public RenderersFactoryProvider(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final R0_2[] a(Handler handler, u_2 videoRendererEventListener, y_2 audioRendererEventListener, q5.m_2 textRendererOutput, X4.e_2 metadataRendererOutput) {
        return this.player.renderers;
    }
}
