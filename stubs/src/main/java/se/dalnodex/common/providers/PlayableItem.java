// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** Something the player can be asked to play. */
public interface PlayableItem {
}
