// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** An item the player can present (e.g. the channel a zap confirmation asks about). */
public interface PresentableItem {
}
