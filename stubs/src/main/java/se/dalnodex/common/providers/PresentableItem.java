// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** An item the player can present (e.g. the channel a zap confirmation asks about). */
public interface PresentableItem {
    /** What the item plays (a PlaybackSpec for a channel or media), or null when it plays nothing. */
    default PlayableItem playableItem() {
        return null;
    }

    /** The item's logo or image as given (not scaled), or null when it has none. */
    default String browsableUnformattedLogoUrl() {
        return null;
    }
}
