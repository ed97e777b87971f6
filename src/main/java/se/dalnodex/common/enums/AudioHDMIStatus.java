package se.dalnodex.common.enums;

/**
 * The HDMI audio status a player is told of (onHDMIStatusChanged). No caller names a value, so it
 * declares none.
 */
public enum AudioHDMIStatus {
}
