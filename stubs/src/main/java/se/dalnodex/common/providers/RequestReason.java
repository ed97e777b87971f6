// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** Why the player asks its media view model for metadata: the item's own metadata, a section of it, or record-and-watch. */
public enum RequestReason {
    METADATA,
    SECTION,
    RECORD_AND_WATCH
}
