/*
 * Returns panelItemSize's result for the given orientation and layout. It calls X with a fixed key
 * before the call and r(false) after it. The changed argument is never read.
 */
package app.enums.hd

import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import app.panel.poster.PosterLayout
import app.panel.poster.PosterOrientation
import app.ui.panelItemSize

object PanelColorLambda : (PosterOrientation, PosterLayout, n_2, Int) -> Any {
    override fun invoke(orientation: PosterOrientation, panelLayout: PosterLayout, composer: n_2, changed: Int): Any {
        val composerImpl = composer as r_2
        composerImpl.X(-551917075)
        val panelItemSize = panelItemSize(orientation, panelLayout, composerImpl)
        composerImpl.r(false)
        return panelItemSize
    }
}
