/*
 * Fills a lazy list with up to two items: first a header from EpgSheetContent case 0 when a file
 * is present, then a poster item from OfflinePosterContent case 0. The poster item receives the
 * remaining captured values and the change mask.
 */
package epg.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import downloads.DownloadController
import items.ContentItem
import java.io.File
import kotlin.jvm.internal.Lambda
import offline.OfflineFeature
import se.tv4.shared.businessrules.model.offline.OfflineData

/**
 * The captured values are passed on unchanged. $$changed becomes the Int argument of
 * OfflinePosterContent.
 */
class EpgSheetListContent(
    val `$showOfflineExpiryPrompt`: File?,
    val `$viewModel`: ContentItem,
    val `$listState`: LazyListState,
    val `$posterAlpha`: OfflineFeature,
    val `$pagerState`: DownloadController,
    val `$actualHeightProvider`: OfflineData,
    val `$onSheetStateChange`: Function1<*, *>,
    val `$$changed`: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val file = `$showOfflineExpiryPrompt`
        // Header item only when there is a file to show
        if (file != null) {
            p1.item(content = composableLambdaInstance(1046361101, true, EpgSheetContent(`$viewModel`, file, `$listState`, 0)))
        }
        // The poster item is always added, so the list holds one item when the file is null and
        // two otherwise.
        p1.item(
            content = composableLambdaInstance(
                1195069890,
                true,
                OfflinePosterContent(`$posterAlpha`, `$viewModel`, `$pagerState`, `$actualHeightProvider`, `$onSheetStateChange`, `$$changed`, 0)
            )
        )
    }
}
