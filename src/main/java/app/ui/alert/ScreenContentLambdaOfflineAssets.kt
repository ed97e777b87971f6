package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

/**
 * Kind 2 of the R8-merged restart lambda ScreenContentLambda (app/ui/alert/ScreenContentLambda.kt, which stays out
 * whole: its other kinds draw what no file holds), the one the offline assets screen's banner
 * (OfflineAssetsActivity.renderOfflineBanner) leaves as its restart scope, in a class of its own: it draws the banner
 * again with the same arguments, the changed flags marked as forced (their low bit).
 */
class ScreenContentLambdaOfflineAssets(
    private val activity: OfflineAssetsActivity,
    private val modifier: Modifier,
    private val visible: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        check(kind == 2) { "ScreenContentLambdaOfflineAssets kind $kind" }
        OfflineAssetsActivity.renderOfflineBanner(activity, modifier, visible, composer, changed or 1, defaults)
    }
}
