// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** How a programme can be started over: not at all, from its start, or through a record-and-watch recording. */
public enum StartOverType {
    NONE,
    START_OVER,
    START_OVER_RECORD_AND_WATCH
}
