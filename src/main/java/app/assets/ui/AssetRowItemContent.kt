/*
 * Draws one list position by index as a styled button from AssetCards. As in the grid renderer,
 * changes to the item scope and index are folded into a mask, and the call is skipped when neither
 * changed and the composer is skipping. Otherwise it gathers the poster, the toplist icon for that
 * position and a cached tap callback that forwards to onSelect. Sizing comes from spacingH and
 * spacingV.
 */
package app.assets.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.config2.ExplicitSize
import app.model.PosterData
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import cards.AssetCards
import lists.AssetList
import sections.SectionHeader

class AssetRowItemContent(
    private val items: AssetList,
    private val orientation: PosterOrientation,
    private val layoutInfo: PanelDecoration,
    private val columns: Int,
    private val spacingH: Float,
    private val spacingV: Float,
    private val onAsset: (PosterData) -> Unit,
    private val onSelect: (PosterData) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var i = changed
        if (changed and 6 == 0) {
            i = (if (composer.changed(item)) 4 else 2) or changed
        }
        if (changed and 48 == 0) {
            i = i or if (composer.changed(index)) 32 else 16
        }
        // Draws unless the mask and 147 equals 146 while the composer is skipping.
        if (i and 147 != 146 || !composer.skipping) {
            val posterData = this.items[index]
            // Keeps the scope bits 1–3 and the index bits 4–6 of the mask.
            val scopeFlags = i and 0x70 or (i and 0xe)
            // Only LANDSCAPE yields true.
            val isLandscape = this.orientation == PosterOrientation.LANDSCAPE
            val toplistIconRes = SectionHeader.getToplistIconRes(this.layoutInfo, index, composer)
            val explicitSize = ExplicitSize(
                this.spacingH,
                this.spacingV
            )
            val sizeModifier = G0_2.d(G0_2.n(Modifier, this.spacingH), this.spacingV)

            // The callback is rebuilt only when onSelect or the poster changed.
            val invalid = composer.changed(this.onSelect) or composer.changed(posterData)
            var onTap = composer.rememberedValue()
            if (invalid || onTap == Composer.Empty) {
                onTap = { this.onSelect.invoke(posterData) }
                composer.updateRememberedValue(onTap)
            }
            @Suppress("UNCHECKED_CAST")
            val onTapAction = onTap as () -> Unit

            // In the flags word, bits 7–9 of columns go to bits 22–24 and bits 16–18 go to bits
            // 10–12, plus fixed bits 25–26. Of scopeFlags only the index bits survive, landing at
            // 28–30.
            AssetCards.showStyledButton(
                posterData,
                isLandscape,
                toplistIconRes,
                this.onAsset,
                onTapAction,
                explicitSize,
                sizeModifier,
                this.orientation,
                0,
                index,
                composer,
                (this.columns shl 15 and 0x1c00000
                        or (this.columns shr 6 and 0x1c00 or 0x6000000)
                        or (scopeFlags shl 24 and 0x70000000)),
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
