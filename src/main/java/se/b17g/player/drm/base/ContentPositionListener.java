/*
 * Listens to ExoPlayer data transfers and, at the end of each one, passes the offset that
 * parseServerDateOffset reads from the response headers to the player as its manifest time
 * difference. The start, initializing and byte-count callbacks do nothing.
 */
package se.b17g.player.drm.base;

import app.screens.ScreenComposablesKt;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class ContentPositionListener implements TransferListener {

    public final BasePlayer player;

    public  ContentPositionListener(BasePlayer player) {
        this.player = player;
    }

    @Override
    public void onTransferEnd(DataSource eventTime, DataSpec periodId, boolean fromPlayback) {
        // Every transfer this listener is attached to overwrites the previous offset, because the
        // fromPlayback flag is not checked.
        long offset = ScreenComposablesKt.parseServerDateOffset(eventTime.getResponseHeaders());
        player.setManifestTimeDiff(offset);
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec eventTime, boolean buffering, int playbackState) {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec eventTime, boolean playing) {

    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
