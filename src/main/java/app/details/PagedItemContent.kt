/*
 * Renders one paged content item inside a lazy list, called with the item scope, index, composer
 * and change flags. It reads the item from pagingItems and derives a key string from its first
 * capability. That key is used to look up a selection match and a download state. Two callbacks
 * are cached in the composer's remembered slots and rebuilt only when their inputs change. The
 * resulting pieces go to ContentItem together with a visibility tracker.
 */
package app.details

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.assets.ui.MultiCaseLambda
import app.model.ContentDetail
import app.navigation.route.Route
import app.selection.Selector
import app.selection.impl.DefaultSelector
import app.ui.ContentItem
import app.ui.TrackOnVisible
import app.ui2.ActionLambda
import app.util.ViewUtils
import download.DownloadState
import kotlin.jvm.internal.Lambda

class PagedItemContent(
    val pagingItems: LazyPagingItems<ContentDetail>,
    val selector: Selector,
    val onSelect: Function1<Any?, Any?>,
    val detailsByKey: Map<String, DownloadState>,
    val onItemAction: Function2<Any?, Any?, Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val showHeader: Boolean,
    theme: ThemeCallback,
    val title: String,
    val tracker: Route,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Keeps the ThemeCallback as a plain one-argument function so it can be passed to ContentItem.
     */
    val theme: Function1<Any?, Any?> = theme

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val res = (p4 as Number).toInt()
        var num = res
        // Marks the index parameter as changed or unchanged when the caller did not.
        if (res and 112 == 0) {
            num = num or if (composer.changed(index)) 32 else 16
        }
        // For example, flags 128 with an unchanged index becomes 144, matches the 721 mask and may
        // skip. A changed index gives 160, which masks to 128 and redraws.
        if (num and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Null entries, such as paging placeholders that have not loaded yet, draw nothing.
            val detail = pagingItems[index]
            if (detail != null) {
                val capabilities = detail.capabilities
                val str = if ((capabilities != null)) ViewUtils.firstItem(capabilities) else null
                // Casts the selector to DefaultSelector, so any other Selector implementation
                // throws here.
                val modifier = (this@PagedItemContent.selector as DefaultSelector).matches(str)
                val FFS =
                    composer.changed(str) or
                        composer.changed(this@PagedItemContent.onSelect)
                // Remembered slots are read by position, so this read must stay before the
                // clickAction read on every composition.
                var targetString = composer.rememberedValue()
                if (FFS || targetString === Composer.Empty) {
                    targetString = NonBlankCollector(str, this@PagedItemContent.onSelect, null)
                    composer.updateRememberedValue(targetString)
                }
                t_2.c(str, targetString as Function2<Any?, Any?, Any?>, composer)

                // A key with no entry in the map yields a null download state.
                val downloadState = detailsByKey.get(str)
                var composeModifier =
                    b_2.v(
                        Modifier,
                        12,
                        0f,
                        2,
                    )
                composeModifier =
                    TrackOnVisible(
                        composeModifier,
                        detail.posterId,
                        ItemVisibleCallback(index, this@PagedItemContent.title, tracker, detail),
                        composer,
                        0,
                    )
                val dropdownIndicator =
                    composer.changed(detail) or
                        composer.changed(this@PagedItemContent.onItemAction) or
                        composer.changed(this@PagedItemContent.onItemClick)
                var clickAction = composer.rememberedValue()
                // Rebuilt when the detail or either click callback changes; otherwise the same
                // instance is reused.
                if (dropdownIndicator || clickAction === Composer.Empty) {
                    clickAction = MultiCaseLambda(detail, this@PagedItemContent.onItemClick, this@PagedItemContent.onItemAction)
                    composer.updateRememberedValue(clickAction)
                }
                // ActionLambda is created anew on every composition, unlike the two remembered
                // callbacks.
                ContentItem(detail, clickAction as Function1<Any?, Any?>, ActionLambda(detail, this@PagedItemContent.onItemClick, downloadState, tracker, 10), composeModifier, null, downloadState, this@PagedItemContent.showHeader, modifier, this@PagedItemContent.theme, composer, 0, 16)
            }
        }
        return Unit
    }
}
