package app.offline2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

/**
 * The offline assets screen's coroutine blocks, as OfflineAssetsActivity launches them in its lifecycle scope
 * (`new CollectOnStarted(activity, null)`, the Kotlin block's captured activity and completion): in onCreate, the
 * screen's navigation actions are shown while it is started ([dispatchVisibilityEvents]).
 */
class CollectOnStarted(
    private val activity: OfflineAssetsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dispatchVisibilityEvents(activity)
}

/** In every onStart, the downloaded assets are read again ([dispatchLoaderEvent]: the download tracker's refreshAll). */
class ObserveOfflineContent(
    private val activity: OfflineAssetsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dispatchLoaderEvent(activity)
}

/** The banner's button (OfflineAssetsActivity.renderOfflineBanner): opens the content to download ([showFindMoreDownloads]). */
class ShowFindMoreDownloadsAction(private val activity: OfflineAssetsActivity) : () -> Unit {
    override fun invoke() = activity.showFindMoreDownloads()
}
