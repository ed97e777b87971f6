/*
 * Holds two private string constants: a log tag and a default value for unknown analog output
 * capabilities.
 */
package se.dalnodex.statistics.util;

public final class DeviceCapabilitiesKt {
    private static final String TAG = "DeviceCapabilities";
    private static final String DEFAULT_ANALOG_OUTPUT_CAPABILITIES = "Unknown";
}
