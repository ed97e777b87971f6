package se.b17g.player.drm;

import se.b17g.player.ads.engine.AdEngine;
import se.dalnodex.player.dispatch.Dispatcher;

/**
 * What the hybrid player (PlaybackApiPlayer) asks the player's owner (TVMPlayer) around playback:
 * whether playback is cast instead of played here, and what to attach when content is prepared.
 */
public interface PlayerCallbacks {
    /** Content is about to be prepared: the owner attaches the player, the UI dispatcher and the ad engine. */
    void onPrepareWithVideoConfiguration(AdEngine adEngine, Dispatcher uiDispatcher);

    /** Playback is cast to another device. */
    boolean isCasting();

    /**
     * A cast session is connected: the owner prepares its presenter for cast or local playback and
     * answers true when the content is to play on the cast device.
     */
    boolean isCastingSessionConnected();

    /** The player is released. */
    void onRelease();

    /** The player asks to be closed. */
    void dispatchClose();
}
