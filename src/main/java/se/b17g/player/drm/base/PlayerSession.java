/*
 * Extends the library's default analytics collector. Once it is attached to a player it no longer
 * throws on wrong-thread access, and after release it sets listenersDetached.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;


import android.os.Looper;


public final class PlayerSession extends DefaultAnalyticsCollector {

    public boolean listenersDetached;

    public PlayerSession(Clock config) {
        super(config);
    }

    @Override
    public void setPlayer(Player player, Looper playbackThreadLooper) {
        super.setPlayer(player, playbackThreadLooper);
        // This runs after super.setPlayer, so the relaxed thread check applies from the moment a
        // player is attached.
        setThrowsWhenUsingWrongThread(false);
    }

    @Override
    public void release() {
        super.release();
        listenersDetached = true;
    }
}
