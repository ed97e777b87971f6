/*
 * Watches data transfers and, as each one finishes, stores the server clock offset parsed from its
 * response headers on the OttPlayer as manifestTimeDifference; the start, progress and
 * initializing callbacks do nothing.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import app.screens.ScreenComposablesKt;

public final class TimelineClockListener implements TransferListener {
    public final OttPlayer player;

    public TimelineClockListener(OttPlayer player) {
        this.player = player;
    }

    @Override
    public final void onTransferEnd(DataSource loadEventInfo, DataSpec mediaLoadData, boolean wasCanceled) {
        OttPlayer api = this.player;

        // The first parameter is the DataSource whose headers are read; the value is stored even
        // when wasCanceled is true, replacing any earlier offset.
        long date = ScreenComposablesKt.parseServerDateOffset(loadEventInfo.getResponseHeaders());
        api.manifestTimeDifference = date;
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean retryDelayMs) {
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean retryDelayMs, int errorCount) {
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
