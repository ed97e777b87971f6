/*
 * Serves two roles chosen by kind. With 0 it fills in a semantics receiver; with any other value
 * it forwards a list of posters to AssetTracker.
 */
package app.assets.ui

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import app.model.PosterData
import app.panel.poster.PosterListPanelData
import tracking.AssetTracker

class AssetSemanticsLambda(
    private val panelData: PosterListPanelData,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (this.kind) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver

                I0.v_2.i(receiver)
                // Describes a single row with one column per poster. Missing posterItems or
                // posters yields zero columns.
                receiver.collectionInfo =
                    CollectionInfo(1, this.panelData.posterItems?.posters?.size ?: 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<PosterData>

                this.panelData.trackingData?.let { trackingData ->
                    AssetTracker.reportVisibleAssets(list, trackingData)
                }
            }
        }
    }
}
