package se.b17g.player.drm.base;

import C5.V_2;

import app.screens.ScreenComposablesKt;

/**
 * Every completed load overwrites manifestTimeDifference with the offset parsed from that load's
 * info. The latest load always wins.
 */
public final class TimelineClockListener implements V_2 {
    public final PlaybackApiPlayer player;

    public TimelineClockListener(PlaybackApiPlayer player) {
        this.player = player;
    }

    @Override
    public final void g(C5.l_2 loadEventInfo, C5.o_2 mediaLoadData, boolean wasCanceled) {
        PlaybackApiPlayer api = this.player;

        long date = ScreenComposablesKt.parseServerDateOffset(loadEventInfo.j());
        api.manifestTimeDifference = date;
    }

    @Override
    public final void e(C5.o_2 dataSpec, boolean retryDelayMs) {
    }

    @Override
    public final void a(C5.o_2 dataSpec, boolean retryDelayMs, int errorCount) {
    }
}
