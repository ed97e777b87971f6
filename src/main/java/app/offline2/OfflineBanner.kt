package app.offline2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

/**
 * The offline assets screen's banner as its reader calls it ([createBannerContent]): the screen's compiled banner,
 * OfflineAssetsActivity.renderOfflineBanner, with the given [modifier], shown when [visible].
 */
@Composable
fun OfflineAssetsActivity.OfflineBanner(modifier: Modifier, visible: Boolean) {
    OfflineAssetsActivity.renderOfflineBanner(this, modifier, visible, currentComposer, 0, 0)
}
