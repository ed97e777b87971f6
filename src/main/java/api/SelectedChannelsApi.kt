package api

import java.util.concurrent.ConcurrentHashMap

/**
 * The user's regional channel selections: for each channel group the asset id of the regional
 * variant the user picked. getChannelPlayback sends all selected asset ids with the query
 * (api.selectedChannels.getSelectedChannelsMap().values). Koin: single { SelectedChannelsApi() }.
 */
class SelectedChannelsApi(
    val selectedChannels: SelectedChannels = SelectedChannels(),
)

/** Selected regional channel per channel group (group id -> asset id); safe across threads. */
class SelectedChannels {
    private val selections = ConcurrentHashMap<String, String>()

    /** Picks assetId as the regional channel of group; a later pick replaces it. */
    fun select(group: String, assetId: String) {
        selections[group] = assetId
    }

    /** Drops the group's selection, so no regional variant is sent for it. */
    fun clear(group: String) {
        selections.remove(group)
    }

    /** A snapshot of the selections; empty when the user picked none. */
    fun getSelectedChannelsMap(): Map<String, String> = HashMap(selections)
}
