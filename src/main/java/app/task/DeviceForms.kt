package app.task

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import device.form.DeviceType

/**
 * The device's form factor, as the screens that lay out differently on tablets ask for it. (The app's
 * AppHelper holds the same check among merged library code that stays out of the build.)
 */
object DeviceForms {

    /** A TV first; otherwise a smallest width of 600dp is a modern tablet and of 480dp a plain tablet. */
    @JvmStatic
    fun deviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return DeviceType.TV
        val smallestWidth = context.resources.configuration.smallestScreenWidthDp
        return when {
            smallestWidth >= 600 -> DeviceType.MODERN_TABLET
            smallestWidth >= 480 -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }

    @JvmStatic
    fun isModernTablet(context: Context): Boolean = deviceType(context) == DeviceType.MODERN_TABLET
}
