package app.player

import app.model.NextGenPlayerData
import app.model.PlaybackEntitlement
import app.model.PlaybackState

/**
 * What a card's player data offers, by the watch modes of its playables (PlaybackSpecification.watchMode: LIVE,
 * CATCHUP, ONDEMAND, STARTOVER): the showcase's buttons (app.showcase.FlowRowComposable) and its play action
 * (app.showcase.NavigationAction) ask. Player data that is not playable offers none.
 */
object ViewUtils {
    /** Watched live. */
    @JvmStatic
    fun isLive(playerData: PlaybackState): Boolean = hasWatchMode(playerData, "LIVE")

    /** Watched after its broadcast. */
    @JvmStatic
    fun isCatchUp(playerData: PlaybackState): Boolean = hasWatchMode(playerData, "CATCHUP")

    /** Watched on demand. */
    @JvmStatic
    fun isOnDemand(playerData: PlaybackState): Boolean = hasWatchMode(playerData, "ONDEMAND")

    /** Watched from its start while it is on. */
    @JvmStatic
    fun canStartOver(playerData: PlaybackState): Boolean = hasWatchMode(playerData, "STARTOVER")

    private fun hasWatchMode(playerData: PlaybackState, watchMode: String): Boolean =
        (playerData as? NextGenPlayerData)?.playbackOptions?.playables.orEmpty()
            .any { (it as? PlaybackEntitlement)?.specification?.watchMode == watchMode }
}
