/*
 * Fills the guide's lazy list from a map of time blocks to program items, in the map's iteration
 * order. Each block adds a sticky header keyed by its dateTime in epoch seconds, an extra item
 * when it has no programs, one keyed item per program drawn by ProgramItemContent, and a closing
 * spacer item.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import common.ComposeLambdas
import recording.NpvrActions

class GuideLazyListBuilder(
    val onClick: Map<ChannelTableauTimeBlock, List<TableauProgramItem>>,
    val itemsByDate: (epg.timeline.ui.TableauProgramItem) -> Unit,
    val onItemClick: Map<*, *>,
    val lambda: NpvrActions,
    val onDateSelected: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (entry in onClick.entries) {
            val block = entry.key
            val items = entry.value
            // Lazy list keys must be unique, so this relies on no two blocks starting in the same
            // second.
            @Suppress("UNCHECKED_CAST")
            scope.stickyHeader(
                block.dateTime.toEpochSecond(),
                null,
                composableLambdaInstance(-1670839449, true, ComposeLambdas(17, block))
                    as @Composable LazyItemScope.() -> Unit
            )

            if (items.isEmpty()) {
                scope.item(
                    content = TvGuideComposables.tableauRowContent
                )
            }

            val keySelector = ProgramIdSelector.instance
            val contentType = GuideNavigation.NoOp
            // Items are keyed by programId through ProgramIdSelector, and NoOp gives all of them
            // the same null content type.
            @Suppress("UNCHECKED_CAST")
            scope.items(
                count = items.size,
                key = { index -> keySelector(items[index]) },
                contentType = { index -> contentType(items[index]) },
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    ProgramItemContent(items, itemsByDate, onItemClick, lambda, onDateSelected)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )

            scope.item(
                content = TvGuideComposables.tableauSpacerContent
            )
        }
    }
}
