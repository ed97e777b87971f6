package app.device

import android.content.SharedPreferences
import app.playback.ApiSession
import java.util.UUID

/**
 * Device identity: the device UUID is read through a preference-backed delegate,
 * the instance id is a fresh random UUID prefixed with "b-".
 */
class DeviceIdentity(preferences: SharedPreferences) : ApiSession {
    /**
     * Read through the preference-backed PreferenceStore delegate.
     */
    private val storedDeviceUUID: String by PreferenceStore(preferences, "deviceUUID")

    override fun getDeviceUUID(): String = storedDeviceUUID

    /**
     * A new random value for every DeviceIdentity instance.
     */
    @JvmField
    val instanceId: String = "b-" + UUID.randomUUID().toString()

    override fun getInstanceId(): String = instanceId
}
