/*
 * Reports device traits: extra displays, foldability, HDMI audio, a model match, and two integer
 * bitmaps that pack several of these flags. Widevine CDM properties are read once into a lazily
 * built companion snapshot. That read opens a MediaDrm, copies three property strings into a
 * builder and then releases it. The companion getters and the analog-output flag all read this
 * shared snapshot, so the first caller pays the read cost.
 */
package se.dalnodex.statistics.util

import com.google.android.exoplayer2.audio.AudioCapabilities as Capabilities

import com.google.android.exoplayer2.C

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.media.MediaDrm
import android.os.Build
import android.os.SystemClock
import android.view.Display

import se.b17g.player.drm.ContentPlayer

class DeviceCapabilities(val context: Context) {

    /**
     * True when HDMI audio is plugged in or a non-default display exists; both checks always run
     * because `or` does not short-circuit.
     */
    private fun hasHdmiDevConnected(): Boolean = this.isHdmiAudioEnabled() or hasMoreThanOneDisplay()

    private fun isTunnelingEnabled(playerParams: ContentPlayer?): Boolean = playerParams?.isTunnelingEnabled() == true

    // 16:9 in either orientation
    private fun isTypicalTvResolution(display: Display): Boolean {
        val physicalWidth = display.mode.physicalWidth
        val physicalHeight = display.mode.physicalHeight
        // Example: for 1920x1080, 1920*9 = 17280 and 1080*16 = 17280, so the second term matches.
        return (physicalWidth * 16 == physicalHeight * 9) or (physicalWidth * 9 == physicalHeight * 16)
    }

    fun hasMoreThanOneDisplay(): Boolean {
        val displayMgr = context.getSystemService(DisplayManager::class.java)
        "displayCnt = ${displayMgr.displays.size}"
        for (display in displayMgr.displays) {
            val displayId = display.displayId
            "displayId = $displayId, displayFlags = ${display.flags}, displayState = ${display.state}, displayMode = ${display.mode}, isTypicalTvResolution = ${isTypicalTvResolution(display)}"
            // any display other than the default one (id 0) counts as an extra display
            if (displayId != 0) return true
        }
        // Reached when the only display is the default one, or when the list is empty.
        return false
    }

    fun isFoldable(): Boolean {
        // The hinge-angle sensor feature constant exists only from API 30, so older devices report
        // not foldable.
        if (Build.VERSION.SDK_INT < 30) return false
        val serv = context.packageManager
        return serv.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
    }

    private fun toInt(bool: Boolean) = if (bool) 1 else 0

    /**
     * Registering a null receiver returns the last sticky HDMI audio plug intent without
     * subscribing. A plug state of 1 means connected, and a missing intent compares null to 1,
     * which yields false.
     */
    fun isHdmiAudioEnabled() =
        context.registerReceiver(null, IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG))
            ?.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1

    /**
     * A case-insensitive match against the trimmed device model.
     */
    fun isFennerelSweBox() =
        "Fennerel Nordic STB".lowercase() == Build.MODEL.trim().lowercase()

    // bit 0: HDMI audio, bit 1: tunneling, bit 2: encoding 5 supported
    fun returnCapabilitiesBitmap(tunnelingEnabled: Boolean): Int =
        toInt(isHdmiAudioEnabled()).or(
            toInt(tunnelingEnabled).shl(1).or(
                toInt(Capabilities.getCapabilities(context).supportsEncoding(5)).shl(2)
            )
        )

    // bit 0: analog output, bit 1: HDMI device connected
    fun returnExtInterfaceCapBitmap(): Int =
        toInt(getAnalogOutputCapBoolean()).or(
            toInt(hasHdmiDevConnected()).shl(1)
        )

    companion object {

        // Computed once per process on first access and shared by every instance; Kotlin's lazy is
        // synchronized by default.
        private val widevineCdmProperties by lazy {
            WidevineCdmProperties.Builder().run {
                var mediaDrm: MediaDrm? = null
                val startTime = SystemClock.elapsedRealtime()

                try {
                    // The constructor throws when the device lacks Widevine, and the catch then
                    // leaves the builder defaults in place.
                    mediaDrm = MediaDrm(C.WIDEVINE_UUID)

                    // A blank reading becomes "Unknown", which matches the builder default, so
                    // this field is never blank.
                    analogOutputCapabilities = mediaDrm.safeGetPropertyString(ANALOG_OUTPUT_CAPABILITIES_PROPERTY)
                        .ifBlank { "Unknown" }
                    securityLevel = mediaDrm.safeGetPropertyString(SECURITY_LEVEL_PROPERTY)
                    hdcpLevel = mediaDrm.safeGetPropertyString(HDCP_LEVEL_PROPERTY)

                } catch (e: Throwable) {
                    // the builder keeps its default values
                } finally {
                    // The value is null when construction failed, so release runs only for an
                    // opened MediaDrm.
                    mediaDrm?.release()
                }

                val time = SystemClock.elapsedRealtime().minus(startTime)
                "CDM properties read takes $time ms"
                build()
            }
        }

        // Any failure while reading the property yields an empty string instead of propagating.
        private fun MediaDrm.safeGetPropertyString(propertyName: String): String {
            return kotlin.runCatching { getPropertyString(propertyName) }
                .getOrNull() ?: ""
        }

        private const val HDCP_LEVEL_PROPERTY = "hdcpLevel"
        private const val ANALOG_OUTPUT_CAPABILITIES_PROPERTY = "analogOutputCapabilities"
        private const val SECURITY_LEVEL_PROPERTY = "securityLevel"

        private fun getAnalogOutputCapabilities() = widevineCdmProperties.analogOutputCapabilities

        fun getSecurityLevel() = widevineCdmProperties.securityLevel

        fun getHdcpLevel() = widevineCdmProperties.hdcpLevel

        // Tests whether each literal contains the reading, not the reverse: "Supported" and
        // "CGMS-A" give true, while "Unknown" gives false.
        fun getAnalogOutputCapBoolean() =
            getAnalogOutputCapabilities().run {
                "Supported".contains(this)
                    .or("CGMS-A".contains(this))
            }
    }

    /**
     * An immutable snapshot copied from the builder at construction; securityLevel and hdcpLevel
     * stay empty when their reads failed.
     */
    class WidevineCdmProperties(builder: Builder) {

        val analogOutputCapabilities = builder.analogOutputCapabilities
        val securityLevel = builder.securityLevel
        val hdcpLevel = builder.hdcpLevel

        class Builder {

            var analogOutputCapabilities = "Unknown"
            var securityLevel = ""
            var hdcpLevel = ""

            fun build() = WidevineCdmProperties(this)
        }
    }
}
