package proxyplayer

import app.navigation3.NavigationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity

/**
 * The router's first coroutine (ProxyPlayerActivity.onCreate launches it; [completion] is the
 * frame's completion as the launch passes it, null): shows the actions of the router's navigation
 * view model through the activity's navigation holder. The router only hands on, so it closes once
 * it has shown an action.
 */
class ProxyPlayerCollector(
    private val activity: ProxyPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.navViewModel.value as NavigationState).navigationEvents.collect { action ->
            activity.navigationHelper.navigate(activity, action)
            activity.finish()
        }
    }
}
