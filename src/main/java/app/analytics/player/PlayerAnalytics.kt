package app.analytics.player

import analytics.mixpanel.AnalyticsTracker
import playback.RequestPlayOptions

/**
 * The player screen's analytics (app.player2.MobilePlayerFragment): each call builds the player event of this
 * folder that it names and hands it to the app's tracker, as [PlayerSkipEventLogger] does. Every event carries the
 * media id, the page the player was opened from and the player session id. The more-content and next-episode calls
 * come with the suffix of the event ("_click" or "_impression"). Calls whose event is in no file of this slice
 * (stop watching, the EPG and language controls, the cast button, the more-content impression) send nothing.
 */
class PlayerAnalytics(private val tracker: AnalyticsTracker) {

    fun sendKeepWatchingClick(mediaId: String, fromPageName: String, sessionId: String) =
        tracker.trackScreen(AreYouStillWatchingKeepWatchingClickMetadata(mediaId, fromPageName, sessionId))

    fun sendStopWatchingClick(mediaId: String, fromPageName: String, sessionId: String) = Unit

    fun sendAreYouStillWatchingImpression(mediaId: String, fromPageName: String, sessionId: String) =
        tracker.trackScreen(AreYouStillWatchingMetadata(mediaId, fromPageName, sessionId))

    /** The more-content event of this slice is its click ("player_more_content_click"). */
    fun sendMoreContentEvent(mediaId: String, fromPageName: String, sessionId: String, suffix: String) {
        if (suffix == "_click") tracker.trackScreen(PlayerMoreContentMetadata(mediaId, fromPageName, sessionId))
    }

    /** "player_next_episode" with the suffix. */
    fun sendNextEpisodesEndScreenEvent(mediaId: String, fromPageName: String, sessionId: String, suffix: String) =
        tracker.trackScreen(PlayerNextEpisodeMetadata(mediaId, fromPageName, sessionId, suffix))

    fun sendPlayerControlEpgEvent(mediaId: String, fromPageName: String, sessionId: String, suffix: String) = Unit

    fun sendCastStartClick(mediaId: String, fromPageName: String, sessionId: String) = Unit

    /** Start over and jump to live (the player's time-shift buttons) are both reported as the start-over click. */
    fun sendTimeShiftClick(mediaId: String, fromPageName: String, sessionId: String) =
        tracker.trackScreen(PlayerStartOverMetadata(mediaId, fromPageName, sessionId))

    fun sendLanguageClick(mediaId: String, fromPageName: String, sessionId: String) = Unit

    fun sendStreamStartInit(mediaId: String, fromPageName: String, sessionId: String, options: RequestPlayOptions) =
        tracker.trackScreen(PlayerStreamStartInitMetadata(mediaId, fromPageName, sessionId, options))

    fun sendStreamAdStart(mediaId: String, adId: String?, fromPageName: String, sessionId: String) =
        tracker.trackScreen(StreamAdStartMetadata(mediaId, adId, fromPageName, sessionId))

    fun sendStreamPlaybackStart(mediaId: String, fromPageName: String, sessionId: String) =
        tracker.trackScreen(StreamStartMetadata(mediaId, fromPageName, sessionId))
}
