// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tracking;

/** The ticket's Nielsen audience measurement settings (the app reads none of them). */
public abstract class NielsenTracking {
}
