// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.dispatch;

import se.dalnodex.common.providers.PlayableItem;

/**
 * UI events of the player view. The presenter multicasts them to every attached dispatcher; an
 * implementation overrides only the events it handles.
 */
public interface Dispatcher {
    /** A short haptic pulse, e.g. when the seek bar is grabbed. */
    default void dispatchGrabFeedback() {}

    /** The user asked for landscape (full screen) or portrait. */
    default void dispatchRequestOrientation(boolean isLandscape) {}

    default void dispatchPortraitLayout() {}

    default void dispatchLandscapeLayout() {}

    /** Any touch or key on the player view. */
    default void dispatchUserInteraction() {}

    /** Play this item (e.g. the next episode, another channel, the cast item back on the device). */
    default void dispatchRequestPlay(PlayableItem item) {}

    /** Playback moved to a cast device. */
    default void dispatchCast() {}

    /** The player is to close (close button, pause timeout, end of content). */
    default void dispatchClose() {}

    /** Retry the playback that failed. */
    default void dispatchRetryPlayback() {}

    /** Play (resume) the current item. */
    default void dispatchPlay() {}

    /** Pause the current item. */
    default void dispatchPause() {}

    /** Seek the current item to the position (ms). */
    default void dispatchSeekTo(long position) {}
}
