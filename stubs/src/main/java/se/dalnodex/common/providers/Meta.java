// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** The metadata of a programme, as the record-and-watch view is given it. */
public interface Meta {
}
