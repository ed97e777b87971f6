/*
 * Hands ExoPlayer the renderers a BasePlayer has already built, in place of creating new ones.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;


import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;

public final class RenderersFactoryProvider implements RenderersFactory {
    public final BasePlayer player;

    public RenderersFactoryProvider(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        // The handler and listener arguments are ignored, so the renderers must exist before
        // ExoPlayer asks; each call returns whatever array the player holds at that moment.
        return this.player.renderers;
    }
}
