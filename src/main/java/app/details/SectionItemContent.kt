/*
 * Lazy-list section content that draws a poster-list panel in one of two layouts, chosen by index.
 * With 0 it renders a PanelSection with title, kicker, entries and backdrop image; any other value
 * renders a PosterListPanel. Both layouts use the captured PosterListPanelData and onToggleSort.
 * Every callback passed down is cached in the composer's remembered slots and rebuilt only when
 * the values it captures change, so the panels receive stable lambdas between recompositions.
 */
package app.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.PanelCallback
import app.handlers.PanelItemHandler
import app.panel.poster.PosterListPanelData
import app.tracking.ImpressionCallback
import app.ui.components.PanelSection
import app.ui.panels.PosterListPanel
import app.ui.panels.impressionModifier

class SectionItemContent(
    private val sectionEntries: PosterListPanelData,
    private val onToggleSort: app.ui.components.W_2,
    private val index: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // Both branches call drawSection, which makes the layout choice itself from the same
        // index.
        when (index) {
            0 -> drawSection(p1 as LazyItemScope, p2, p3)
            else -> drawSection(p1 as LazyItemScope, p2, p3)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun drawSection(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked change flags (0x51) equal 0x10, nothing has changed, and the section is
        // skipped if the composer allows it.
        if ((changed and 0x00000051) == 0x00000010) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (index) {
            0 -> {
                // The local kicker holds the panel title and item holds the panel kicker. Each
                // becomes an empty string when null, so the section always receives text.
                val kicker = sectionEntries.title ?: ""
                val item = sectionEntries.kicker ?: ""
                val heading = sectionEntries.posterItems
                // The backdrop comes from the showMore entry of posterItems and is null when
                // either of them is missing.
                val backdropImageData = heading?.showMore?.backdropImageData
                val paddedModifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                val panelChanged = composer.changed(sectionEntries)
                var onVisible = composer.rememberedValue()
                // The impression callback is rebuilt only on first composition or when the panel
                // data changes.
                if (panelChanged || onVisible === Composer.Empty) {
                    onVisible = ImpressionCallback(18, sectionEntries)
                    composer.updateRememberedValue(onVisible)
                }
                val trackedModifier = impressionModifier(paddedModifier, null, onVisible as () -> Unit, composer, 1)
                val callbackChanged = composer.changed(sectionEntries) or composer.changed(onToggleSort)
                var onItemClick = composer.rememberedValue()
                if (callbackChanged || onItemClick === Composer.Empty) {
                    // PanelCallback captures both the panel data and onToggleSort, so a change to
                    // either one rebuilds it.
                    onItemClick = PanelCallback(6, sectionEntries, onToggleSort)
                    composer.updateRememberedValue(onItemClick)
                }
                // NoOpConsumer is passed as the panel event handler, so those events are dropped
                // in this layout.
                PanelSection(
                    trackedModifier,
                    kicker,
                    item,
                    sectionEntries.entries,
                    null,
                    backdropImageData,
                    onItemClick as (Any?) -> Unit,
                    NoOpConsumer,
                    composer,
                    12587008,
                    16,
                )
            }
            else -> {
                // The two toggle actions wrap the same onToggleSort with different codes, each in
                // its own remembered slot. Slots are read in call order, so swapping these blocks
                // would mix up their cached values.
                val toggleChanged = composer.changed(onToggleSort)
                var toggleAction = composer.rememberedValue()
                if (toggleChanged || toggleAction === Composer.Empty) {
                    toggleAction = app.ui.components.W_2(14, onToggleSort)
                    composer.updateRememberedValue(toggleAction)
                }
                val secondaryChanged = composer.changed(onToggleSort)
                var secondaryToggleAction = composer.rememberedValue()
                if (secondaryChanged || secondaryToggleAction === Composer.Empty) {
                    secondaryToggleAction = app.ui.components.W_2(15, onToggleSort)
                    composer.updateRememberedValue(secondaryToggleAction)
                }
                // ListItemMapper turns each poster into the ProgramListItem that the panel
                // displays.
                val itemMapper = ListItemMapper
                val panelChanged = composer.changed(sectionEntries)
                var onItemClick = composer.rememberedValue()
                // The item click handler depends only on the panel data, so it is rebuilt only
                // when that data changes.
                if (panelChanged || onItemClick === Composer.Empty) {
                    onItemClick = PanelItemHandler(sectionEntries, 1)
                    composer.updateRememberedValue(onItemClick)
                }
                PosterListPanel(
                    sectionEntries,
                    toggleAction as (Any?) -> Unit,
                    null,
                    false,
                    secondaryToggleAction as (Any?) -> Unit,
                    null,
                    itemMapper,
                    onItemClick as (Any?) -> Unit,
                    null,
                    null,
                    composer,
                    1572864,
                    812,
                )
            }
        }
    }
}
