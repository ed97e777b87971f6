package app.ui.components

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.details.DispatchFunction1Tv
import app.navigation.ComposeHostFragment
import app.navigation.content.BottomNavigationEpgPlaybackContent
import app.navigation.route.FixedRoute
import app.navigation2.TvChannelNavigator
import app.ui.showNavHost
import kotlinx.coroutines.launch
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgramKt

/**
 * The TV tab's navigation host, kind 19 of a merged composable lambda that no file holds (SwitchingLambda kind 25
 * builds it with the ComposeHostFragment and the route its arguments ask for): the guide's graph (showNavHost,
 * epg.navigation.EpgNavGraph) on the fragment's navigation controller, starting at the channel overview
 * ("epgOverview", the route ComposeHostFragment.canGoBack counts as the start); a requested route is opened on
 * top of it. The host answers the screens' requests: the title goes to the activity (DispatchFunction1 kind 2), a
 * programme opens its sheet (the sheet's route, tracked under the guide's page), a channel plays as a linked
 * channel does (TvChannelNavigator), and messages are shown as toasts.
 */
class ComposeLambdaWrapper(val kind: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {

    val content: @Composable () -> Unit = {
        val fragment = first as ComposeHostFragment
        val route = second as String?
        val navController = fragment.navHostController
        showNavHost(
            navController = navController,
            startDestination = "epgOverview",
            onDestinationRequestAppBarTitle = DispatchFunction1Tv(2, fragment),
            onProgramItemClick = { program ->
                val params = EpgDatabaseProgramKt.toEpgProgramSheetParams(
                    program as EpgDatabaseProgram, FixedRoute.TV_GUIDE.path, false,
                )
                navController.navigate(NavigationComponent.programSheetRoute(params))
            },
            onPlayChannel = { channelId, _ ->
                val activity = fragment.activity as? NavigationActivity
                activity?.lifecycleScope?.launch {
                    TvChannelNavigator(activity, BottomNavigationEpgPlaybackContent(channelId as String)).invoke()
                }
            },
            onRequestShowErrorMessage = { message -> Toast.makeText(fragment.requireContext(), message as String, Toast.LENGTH_LONG).show() },
            onRequestShowInfoMessage = { message -> Toast.makeText(fragment.requireContext(), message as String, Toast.LENGTH_SHORT).show() },
            // The channel the guide shows in front is the guide's own state; no line of the host reads it.
            onChannelSelected = { },
        )
        if (route != null) {
            LaunchedEffect(route) { navController.navigate(route) }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}
