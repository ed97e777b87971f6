package se.tv4.shared.mobile.gplayservices

import android.content.Context
import android.content.pm.PackageManager

/** Whether the app runs on a TV device (leanback), which the phone launcher does not serve. */
class TvStateProvider(private val context: Context) {
    val isTv: Boolean get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
