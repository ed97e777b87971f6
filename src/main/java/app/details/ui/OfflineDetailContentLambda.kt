package app.details.ui

import androidx.compose.runtime.Composable
import se.tv4.shared.mobile.details.OfflineContentDetailActivity

/**
 * The offline detail page's compose content (kind 1 of an R8-merged content lambda, in a class of its own: the
 * activity builds it and hands its [content] to setContent): the page, [OfflineDetailContent].
 */
class OfflineDetailContent(private val activity: OfflineContentDetailActivity, private val kind: Int) {

    @JvmField
    val content: @Composable () -> Unit = { OfflineDetailContent(activity) }
}
