// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.utils;

import android.os.Build;

/** What the device is. */
public final class DeviceCharacteristics {
    private DeviceCharacteristics() {
    }

    /** The DVB player runs only on the Sagemcom set-top boxes, whose tuner it drives. */
    public static boolean isDvbPlayerWhitelisted() {
        return "sagemcom".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
