// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** What of a programme is recorded: nothing, this programme, or its whole series. */
public enum RecordingState {
    NONE,
    CURRENT_CONTENT,
    WHOLE_SERIES
}
