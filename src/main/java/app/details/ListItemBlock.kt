/*
 * One composable lambda draws one of three kinds of content, chosen by listState. With 0 it draws
 * a PosterData row of a lazy list, and with 1 a PagerItem card. Any other value hosts a navigation
 * back-stack entry inside AnimatedContent. The fields gridState and zIndex change meaning per
 * case. gridState is the item list or a SaveableStateHolder. zIndex is the item action callback or
 * the State holding the visible back-stack entries. Callbacks are cached in the composer's
 * remembered slots and rebuilt only when the values they capture change.
 */
package app.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.actions.PosterItemAction
import app.clicks.PagerItemClick
import app.handlers.ItemClickHandler
import app.model.PosterData
import app.pager.PagerItem
import app.tracking.ImpressionCallback
import app.ui.pager.PagerItemCard
import app.ui.panels.impressionModifier
import app.ui.poster.PosterListItem

class ListItemBlock(
    private val listState: Int,
    private val gridState: Any?,
    private val zIndex: Any?,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Composer, p4: Int) {
        val modifier = Modifier
        when (listState) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                // The scope bits (mask 6) and the index bits (mask 0x30) are filled in by asking
                // the composer, but only when the caller left them unknown.
                var dirty = if ((p4 and 6) == 0) p4 or (if (p3.changed(scope)) 4 else 2) else p4
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(index)) 32 else 16)
                }
                // 146 is the pattern for scope and index both marked unchanged; with skipping
                // allowed, the whole item is left as it was.
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                    return
                }
                // The index must be within the list and the element must be a PosterData;
                // otherwise the lookup or the cast throws.
                val item = (gridState as List<*>)[index] as PosterData
                val paddedModifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                val itemChanged = p3.changed(item)
                var onVisible = p3.rememberedValue()
                // The impression callback is rebuilt only on first composition or when the item
                // changes, so the tracking modifier keeps the same lambda across recompositions.
                if (itemChanged || onVisible === Composer.Empty) {
                    onVisible = ImpressionCallback(19, item)
                    p3.updateRememberedValue(onVisible)
                }
                val trackedModifier = impressionModifier(paddedModifier, null, onVisible as () -> Unit, p3, 1)
                val onItemAction = zIndex as (Any?) -> Unit
                // Remembered slots are read in call order, so these three remember blocks must run
                // in the same order on every composition or they would read each other's cached
                // values.
                val actionChanged = p3.changed(item) or p3.changed(onItemAction)
                var onAction = p3.rememberedValue()
                if (actionChanged || onAction === Composer.Empty) {
                    onAction = PosterItemAction(item, onItemAction)
                    p3.updateRememberedValue(onAction)
                }
                val clickChanged = p3.changed(onItemAction) or p3.changed(item)
                var onClick = p3.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    // The click handler captures both the action callback and the item, so a
                    // change to either rebuilds it.
                    onClick = ItemClickHandler(onItemAction, item, 11)
                    p3.updateRememberedValue(onClick)
                }
                PosterListItem(
                    trackedModifier,
                    item,
                    onAction as (Any?) -> Unit,
                    onClick as () -> Unit,
                    null,
                    p3,
                    0,
                    16,
                )
            }
            1 -> {
                val scope = p1 as D.c_2
                val index = p2 as Int
                var dirty = if ((p4 and 6) == 0) p4 or (if (p3.changed(scope)) 4 else 2) else p4
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                    return
                }
                val item = (gridState as List<*>)[index] as PagerItem
                // The semantics block depends only on the index, so a card that moves to a new
                // position gets fresh semantics.
                val indexChanged = p3.changed(index as Any)
                var semanticsBlock = p3.rememberedValue()
                if (indexChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = E.K_2(index, 6)
                    p3.updateRememberedValue(semanticsBlock)
                }
                val itemModifier = modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                PagerItemCard(item, PagerItemClick(item, zIndex as (Any?) -> Unit), itemModifier, p3, 8, 0)
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                // Here zIndex holds the observable list of visible back-stack entries, so reading
                // value subscribes this content to changes in that list.
                val visibleEntries = (zIndex as State<List<NavBackStackEntry>>).value
                // Latest visible entry equal to the one being shown
                val currentEntry = visibleEntries.lastOrNull { backStackEntry == it }
                // If the entry is no longer among the visible ones, nothing is drawn for it.
                if (currentEntry != null) {
                    // LocalOwnersProvider gives the content the entry's lifecycle, view-model
                    // store and saved state, and keeps saved state per entry through the
                    // SaveableStateHolder.
                    currentEntry.LocalOwnersProvider(
                        gridState as SaveableStateHolder,
                        a0.d_2.b(p3, -1425390790, androidx.compose.foundation.lazy.layout.J_2(13, currentEntry, scope)),
                        p3,
                        456,
                    )
                }
            }
        }
    }
}
