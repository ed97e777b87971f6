package app.listeners

import android.content.Context
import app.model.PlaybackState

/** Starts playback for the hosts and screens (implemented by the player launchers). */
interface ListenerBase {
    /** Plays a channel's live stream. */
    fun playChannel(context: Context, playbackState: PlaybackState, fromPageName: String)

    /** Plays media, from [startIndex] within the item list when given. */
    fun playMedia(context: Context, playbackState: PlaybackState, fromPageName: String, startIndex: Int?)
}
