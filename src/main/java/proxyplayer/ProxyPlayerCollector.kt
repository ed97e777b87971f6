package proxyplayer

import android.content.Context
import app.cache.CacheInitializer
import app.listeners.ListenerContract
import app.model.NextGenPlayerData
import app.model.PlaybackEntitlement
import app.model.PlaybackState
import app.navigation3.NavigationState
import app.player2.ChannelPlaybackLauncher
import app.screens.ScreenComposablesKt
import app.util.ViewUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.LaunchType
import navigation.NavigationAction
import org.koin.android.ext.android.get
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity

/**
 * The router's first coroutine (ProxyPlayerActivity.onCreate launches it; [completion] is the
 * frame's completion as the launch passes it, null): shows the actions of the router's navigation
 * view model. A player launch goes to the app's player dispatcher (the ListenerContract Koin binds,
 * the playback launcher): recordings and live channels as it plays them (playMedia); other player
 * data, an on-demand item, by its first playable's specification, as the launcher plays a channel
 * (a logged-out user is sent to log in instead, as there). Other actions go through the activity's
 * navigation holder. The router only hands on, so it closes once it has shown an action.
 */
class ProxyPlayerCollector(
    private val activity: ProxyPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.navViewModel.value as NavigationState).navigationEvents.collect { action ->
            show(action)
            activity.finish()
        }
    }

    private fun show(action: NavigationAction) {
        val launchType = action.launchType as? LaunchType.PlayerLaunch
        if (launchType == null) {
            activity.navigationHelper.navigate(activity, action)
            return
        }
        val playbackState = launchType.playerData as? PlaybackState
            ?: throw IllegalStateException("Cannot play content: ${launchType.playerData}")
        val position = (launchType as? LaunchType.PlayerUiWithStartPosition)?.startPosition
        val dispatcher = activity.get<ListenerContract>()
        if (!playsOnDemand(playbackState)) {
            dispatcher.playMedia(activity, playbackState, launchType.fromPageName, position)
        } else {
            playOnDemand(activity, dispatcher as ChannelPlaybackLauncher, playbackState as NextGenPlayerData, launchType.fromPageName, position ?: 0)
        }
    }

    /** Player data with neither a recording nor a live channel among its playables: what playMedia does not play. */
    private fun playsOnDemand(playbackState: PlaybackState): Boolean {
        val playables = (playbackState as? NextGenPlayerData)?.playbackOptions?.playables ?: return false
        return ScreenComposablesKt.filterNpvrItems(playables).isEmpty() && !ViewUtils.isLinearPlayerData(playbackState)
    }

    private fun playOnDemand(context: Context, launcher: ChannelPlaybackLauncher, playerData: NextGenPlayerData, fromPageName: String, position: Int) {
        if (!launcher.loginState.isLoggedIn()) {
            context.startActivity(CacheInitializer.createIntent(context), null)
            return
        }
        val specification = (playerData.playbackOptions.playables.firstOrNull() as? PlaybackEntitlement)?.specification
            ?: throw IllegalStateException("Nothing to play in $playerData")
        // Mask 128 keeps the position; the audio language is the stored preference.
        ChannelPlaybackLauncher.startPlaybackWithDefaults(launcher, context, specification.videoId, specification.videoIdType, specification.watchMode, specification.accessControl, position, launcher.operatorName, fromPageName, 128)
    }
}
