package app.details

import app.model.PanelTrackingData
import app.model.PosterData
import app.navigation.route.Route
import tracking.AssetTracker

/** Reports the panel as closed (kind 0 with a [message] only), then reports the asset interaction when [uri] has tracking data. */
class ErrorReportAction(
    private val kind: Int,
    private val message: String?,
    private val viewState: Route,
    private val uri: PosterData,
) {
    operator fun invoke() {
        // The panel-closed report needs kind 0 and a non-null message; it carries a fixed 0 and
        // the route path.
        if (kind == 0) {
            if (message != null) {
                val panelTrackingData = PanelTrackingData(message, 0, viewState.path)
                AssetTracker.reportPanelClosed(panelTrackingData)
            }
        }
        // This runs for every kind, after any panel report; null tracking data skips it.
        val value = uri.posterTrackingData
        if (value != null) {
            AssetTracker.reportAssetInteraction(value)
        }
    }
}
