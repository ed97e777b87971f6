/*
 * Computes the DpSize of a panel item from its orientation and layout by calling panelItemSize
 * inside its own replaceable group; the flags argument is not used.
 */
package app.assets.ui

import app.panel.poster.PosterOrientation
import app.panel.poster.PosterLayout
import app.ui.panelItemSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize

internal class OrientationLayoutSize : (PosterOrientation, PosterLayout, Composer, Int) -> DpSize {
    override fun invoke(orientation: PosterOrientation, panelLayout: PosterLayout, composer: Composer, flags: Int): DpSize {
        composer.startReplaceableGroup(-495381464)
        val size = panelItemSize(orientation, panelLayout, composer)
        composer.endReplaceableGroup()
        return size
    }
}
