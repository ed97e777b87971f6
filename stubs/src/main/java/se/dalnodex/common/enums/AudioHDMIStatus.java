// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.enums;

/**
 * The HDMI audio status a player is told of (onHDMIStatusChanged). No caller names a value, so it
 * declares none.
 */
public enum AudioHDMIStatus {
}
