// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** Something the player can be asked to play. */
public interface PlayableItem {
    /**
     * Where playback of the item is to start when it is played again (e.g. back on this device at
     * the cast device's position). Items whose start is fixed by their player configuration ignore it.
     */
    default void setStartPositionMs(long positionMs) {}
}
