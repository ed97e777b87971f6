package app.epg.ui

import epg.timeline.ui.TvGuideUiState
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The guide's state as [SelectionHandler] reads it: the position of a channel among the guide's channels (the
 * order of [TvGuideUiState.epgData]), which the selection's tracking reports; null when the guide doesn't show it.
 */
class EpgStateHolder(private val state: TvGuideUiState) {

    /** The position of the channel with [channelId]. */
    fun getChannelPositionForTracking(channelId: String): Int? =
        state.epgData.keys.indexOfFirst { (it as UserChannel).id == channelId }.takeIf { it >= 0 }

    /** The position of the channel that airs [program]. */
    fun getChannelPositionForTracking(program: EpgDatabaseProgram): Int? = getChannelPositionForTracking(program.channelId)
}
