/*
 * Wraps a selection callback so that guide clicks are tracked before they are passed on. A channel
 * produces a panel click analytics event, and a program produces an asset interaction report; both
 * use the position the state holder returns. When that position is null nothing is tracked, but
 * onSelect still runs. Inputs of any other type are ignored entirely.
 */
package app.epg.ui

import app.analytics4.AnalyticsTracker
import app.tracking.events.PanelClickEvent
import tracking.AssetTracker
import app.model.AssetTrackingData
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

class SelectionHandler(
    private val stateHolder: EpgStateHolder,
    private val onSelect: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (it) {
            is UserChannel -> {
                val channelId = it.id
                // The position is looked up by channel id here, but by the program object itself
                // for programs.
                val channelPosition = stateHolder.getChannelPositionForTracking(channelId)
                if (channelPosition != null) {
                    AnalyticsTracker.trackEvent(
                        PanelClickEvent(
                            channelId,
                            channelPosition,
                            null
                        )
                    )
                }
                onSelect(it)
            }

            is EpgDatabaseProgram -> {
                val channelPosition = stateHolder.getChannelPositionForTracking(it)
                if (channelPosition != null) {
                    val channelId = it.channelId
                    val mediaId = it.mediaId
                    // Only the channel id, position and media id come from the program; the
                    // remaining fields are fixed.
                    AssetTracker.reportAssetInteraction(
                        AssetTrackingData(
                            channelId,
                            channelPosition,
                            "",
                            mediaId,
                            null,
                            0,
                            34
                        ),
                    )
                }
                onSelect(it)
            }
        }
    }
}
