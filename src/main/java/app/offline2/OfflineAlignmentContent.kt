/*
 * Builds a composable lambda that shows the activity's offline banner, centred horizontally in the
 * column that receives it.
 */
package app.offline2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

fun ColumnScope.createBannerContent(activity: OfflineAssetsActivity, visible: State<Boolean>): @Composable () -> Unit {
    // The state is read inside the returned lambda, so each composition sees the current
    // visibility rather than the value at creation.
    return {
        activity.OfflineBanner(
            modifier = Modifier.align(Alignment.Companion.CenterHorizontally),
            visible = visible.value
        )
    }
}
