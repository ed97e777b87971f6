// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.dispatch;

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
}
