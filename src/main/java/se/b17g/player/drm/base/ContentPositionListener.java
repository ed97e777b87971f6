package se.b17g.player.drm.base;

import app.screens.ScreenComposablesKt;

import source.ContentPositionCallback;
import source.MediaLoadEvent;
import source.MediaPeriodInfo;

/**
 * Feeds the player its offset from server time on each position update. Buffering and playing
 * changes are ignored.
 */
public final class ContentPositionListener implements ContentPositionCallback {

    public final BasePlayer player;

    public  ContentPositionListener(BasePlayer player) {
        this.player = player;
    }

    @Override
    public void onPositionUpdated(MediaLoadEvent eventTime, MediaPeriodInfo periodId, boolean fromPlayback) {
        // The offset is parsed from the event's timestamp and replaces the previous value on every
        // update, whatever fromPlayback says.
        long offset = ScreenComposablesKt.parseServerDateOffset(eventTime.getTimestamp());
        player.setManifestTimeDiff(offset);
    }

    @Override
    public void onBufferingChanged(MediaPeriodInfo eventTime, boolean buffering, int playbackState) {
    }

    @Override
    public void onPlayingChanged(MediaPeriodInfo eventTime, boolean playing) {

    }
}
