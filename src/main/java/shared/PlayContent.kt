package shared

import android.app.Activity
import app.listeners.ListenerContract
import app.model.PlaybackState

/**
 * Plays [playerData] from the item at [startIndex], recording [fromPageName] as the page playback
 * started from. Player data that is not a PlaybackState can't be played and throws.
 */
fun ListenerContract.playContent(activity: Activity, playerData: Any?, fromPageName: String?, startIndex: Int) {
    val playbackState = playerData as? PlaybackState
        ?: throw IllegalStateException("Cannot play content: $playerData")
    playMedia(activity, playbackState, fromPageName.orEmpty(), startIndex)
}
