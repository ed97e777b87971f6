// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.npvr;

/** The record-and-watch (network recording) control a player presenter builds for its views. */
public interface NpvrControl {
}
