/*
 * Returns a composable that draws a small image icon from the free feature's drawable resources.
 */
package app.offline2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import app.theme.IconsLocal
import tint.TintDefaults

@Composable
fun createOfflineIcon(): @Composable () -> Unit {
    return {
        // In previews, where inspection mode is on, the tint comes from TintDefaults; otherwise it
        // comes from the IconsLocal composition local.
        val iconTint = if (LocalInspectionMode.current) TintDefaults else IconsLocal.current
        Icon(app.feature.free.R.drawable.ic_tv_app_image_small)
    }
}
