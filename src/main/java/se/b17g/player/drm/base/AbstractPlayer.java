/*
 * Abstract base for content players that adds duration and error accessors on top of ContentPlayer
 * and leaves the lifecycle, configuration, suspend and release hooks to subclasses; onViewResume
 * is the one hook given an empty default body.
 */
package se.b17g.player.drm.base;

import android.os.Message;

import com.google.android.exoplayer2.PlaybackException;

import se.dalnodex.player.configuration.AssetConfig;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.tickets.Ticket;

public abstract class AbstractPlayer implements ContentPlayer {
    @Override
    public long getCurrentDuration() {
        return getDuration();
    }

    /**
     * Exposes whatever getExoPlaybackError returns under this name.
     */
    public PlaybackException getPlayerError() {
        return this.getExoPlaybackError();
    }

    public abstract void clearResourcesBeforeApiLoad();

    public abstract void handleMessage(Message message);

    public abstract boolean isInitialized();

    public abstract boolean isOTT();

    public abstract void onApiLoaded(Ticket ticket, AssetConfig videoData);

    public abstract void onPauseTimeout();

    public abstract void onPauseWhenNotLive(boolean requestFocus);

    public abstract void onResumeFromPausedState(boolean onCreateView);

    public abstract void onVideoConfigurationChanged(AssetConfig videoData);

    /** The view is shown again after onViewPause; a player that resumes by itself does nothing here. */
    public void onViewResume() {
    }

    public abstract void resumeAfterSuspend();

    public abstract void softRelease();

    public abstract void suspend();
}
