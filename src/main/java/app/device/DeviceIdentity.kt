package app.device

import android.content.SharedPreferences
import java.util.UUID

/**
 * Device identity: the device UUID is read through a preference-backed delegate,
 * the instance id is a fresh random UUID prefixed with "b-".
 */
class DeviceIdentity(preferences: SharedPreferences) : ApiSession {
    /**
     * Read through the preference-backed PreferenceStore delegate.
     */
    override val deviceUUID: String by PreferenceStore(preferences)

    /**
     * A new random value for every DeviceIdentity instance.
     */
    val instanceId: String = "b-" + UUID.randomUUID().toString()
}
