/*
 * Wraps SectionHeader.showPanelLayout as a (Composer, Int) function, so the panel can be drawn by
 * anything that holds such a callback. Each invoke replays every value captured at construction
 * with the supplied composer. Both flag words pass through androidx.compose.runtime.t_2.o, and
 * extraFlags is forwarded as is.
 */
package app.assets.ui

import androidx.compose.runtime.Composer
import app.model.ContentItem
import app.model.PosterData
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import app.panel.poster.PosterPanelConfig
import download.DownloadState
import lists.AssetList
import sections.SectionHeader
import values.ValueWrapper

class AssetListComposable(
    private val config: PosterPanelConfig,
    private val assets: AssetList,
    private val orientation: PosterOrientation,
    private val layoutInfo: ValueWrapper,
    private val decoration: PanelDecoration,
    private val title: String?,
    private val onAsset: (PosterData) -> Unit,
    private val onSelect: (PosterData) -> Unit,
    private val onDismiss: (PosterData) -> Unit,
    private val labels: Map<String, DownloadState>?,
    private val onLabel: (ContentItem) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of changedFlags is set on every call before it is forwarded, e.g. changedFlags 6
        // is passed on as 7.
        SectionHeader.showPanelLayout(
            this.config,
            this.assets,
            this.orientation,
            this.layoutInfo,
            this.decoration,
            this.title,
            this.onAsset,
            this.onSelect,
            this.onDismiss,
            this.labels,
            this.onLabel,
            composer,
            androidx.compose.runtime.t_2.o(this.changedFlags or 1),
            androidx.compose.runtime.t_2.o(this.defaultFlags),
            this.extraFlags
        )
    }
}
