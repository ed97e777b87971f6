/*
 * Renders one grid position by index, either as a labelled list row or as a grid card, depending
 * on useLabels. It first records in a dirty mask whether the item scope and index changed, and
 * skips when it is allowed to. Otherwise it reads items[itemIndex], caches a tap callback that
 * forwards to onItemAction and calls AssetCards. Each branch runs in its own replace group, so the
 * two keep their remembered slots apart.
 */
package app.assets.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import app.model.PosterData
import cards.AssetCards
import download.DownloadState
import flags.FeatureFlags2
import matching.AgeGroupMatcher

class AssetGridItemLambda(
    private val items: List<PosterData>,
    private val useLabels: Boolean,
    private val labelMap: Map<String, DownloadState>?,
    private val selectionChecker: AgeGroupMatcher,
    private val onItemClick: (PosterData) -> Unit,
    private val onItemAction: (PosterData) -> Unit,
    private val flags: Int,
    private val stateHolder: FeatureFlags2,
    private val onItemSelect: (PosterData) -> Unit,
    private val columnCount: Int
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyGridItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left bits 0x6 clear, 4 marks a changed scope and 2 an unchanged one. Bits
        // 0x30 get 32 or 16 the same way for the index.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Example: changed 128 with scope and index both unchanged gives 146, which stays 146 when
        // masked by 147 and allows a skip. A new index gives 162 and forces drawing.
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(itemIndex)) 32 else 16
        }
        // Nothing relevant changed and the composer may skip: keep the previous content.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = this.items[itemIndex]
        if (this.useLabels) {
            composer.startReplaceGroup(-1778219918)
            // The label converted through za.r0_2.V1 is the key into labelMap. Null labels or a
            // null map leave downloadState null, and selectionChecker tests the same possibly null
            // value.
            val downloadState = this.labelMap?.get(item.labels?.let { za.r0_2.V1(it) })
            val stringValueOrNull = item.labels?.let { za.r0_2.V1(it) }
            val matchesAgeGroup = this.selectionChecker.check(stringValueOrNull)

            // The callback is rebuilt only when onItemAction or the item changed, so otherwise the
            // row keeps the same lambda instance.
            val invalid = composer.changed(this.onItemAction) or composer.changed(item)
            var onTap = composer.rememberedValue()
            if (invalid || onTap == Composer.Empty) {
                onTap = { this.onItemAction.invoke(item) }
                composer.updateRememberedValue(onTap)
            }
            @Suppress("UNCHECKED_CAST")
            val onTapAction = onTap as () -> Unit

            // The flags argument moves bits 13–15 of flags to bits 4–6 and passes bits 25–27
            // through unchanged.
            AssetCards.AssetListRow(
                item,
                this.onItemClick,
                onTapAction,
                null,
                null,
                downloadState,
                this.stateHolder.isActive(),
                matchesAgeGroup,
                this.onItemSelect,
                composer,
                flags shr 9 and 0x70 or (0xe000000 and flags),
                24
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1778219108)
            // Placement is row-major: with columnCount 3, index 7 lands in row 2, column 1. A
            // columnCount of zero makes this division throw ArithmeticException.
            val row = itemIndex / this.columnCount
            val column = itemIndex % this.columnCount
            val fillModifier = G0_2.c(Modifier, 1.0f)

            val semanticsInvalid = composer.changed(row as Any) or composer.changed(column as Any)
            var itemSemantics = composer.rememberedValue()
            if (semanticsInvalid || itemSemantics == Composer.Empty) {
                // Each cell reports its row and column with a span of one, so accessibility
                // services can place it in the grid.
                itemSemantics = { receiver: SemanticsPropertyReceiver ->
                    receiver.collectionItemInfo = CollectionItemInfo(row, 1, column, 1)
                }
                composer.updateRememberedValue(itemSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val cellModifier = fillModifier.semantics(false, itemSemantics as SemanticsPropertyReceiver.() -> Unit)

            val invalid = composer.changed(this.onItemAction) or composer.changed(item)
            var onTap = composer.rememberedValue()
            if (invalid || onTap == Composer.Empty) {
                onTap = { this.onItemAction.invoke(item) }
                composer.updateRememberedValue(onTap)
            }
            @Suppress("UNCHECKED_CAST")
            val onTapAction = onTap as () -> Unit

            // Bits 13–15 of flags become bits 7–9 of the card's flags argument.
            AssetCards.AssetGridCard(
                cellModifier,
                item,
                this.onItemClick,
                onTapAction,
                null,
                composer,
                flags shr 6 and 0x380,
                16
            )
            composer.endReplaceGroup()
        }
    }
}
