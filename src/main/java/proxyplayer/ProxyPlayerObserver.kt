package proxyplayer

import android.widget.Toast
import app.navigation3.NavigationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity

/**
 * The router's second coroutine (ProxyPlayerActivity.onCreate launches it beside
 * [ProxyPlayerCollector]; [completion] is the frame's completion as the launch passes it, null):
 * resolves the media id the router was started with (its playerState, the intent's "mediaId")
 * through the router's view model, then navigates to the destination that plays it. A media id that
 * can't be played shows the generic error and closes the router, as the TV router does
 * (app.player3.PlayerPinResultHandler).
 */
class ProxyPlayerObserver(
    private val activity: ProxyPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.sessionViewModel.value as ProxyPlayerViewModel
        viewModel.resolve(activity.playerState.value as String)
        when (val state = viewModel.state.first { it !is ProxyPlayerViewModel.State.Resolving }) {
            is ProxyPlayerViewModel.State.Resolved ->
                (activity.navViewModel.value as NavigationState).navigate(state.destination)
            else -> {
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }
}
