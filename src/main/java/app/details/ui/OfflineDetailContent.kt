/*
 * Draws the offline detail screen for the activity inside its theme and refreshes playback state
 * each time the activity resumes. The playback UI state is collected as Compose state, so a new
 * season or file recomposes the screen. Back finishes the activity, and navigation requests go
 * through the navigation view model.
 */
package app.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.details.offline.OfflineDetailScreen
import app.ui.lifecycle.OnLifecycleEvent
import se.tv4.shared.mobile.details.OfflineContentDetailActivity

@Composable
fun OfflineDetailContent(
    activity: OfflineContentDetailActivity,
) {
    activity.themeProvider.value.ProvideTheme {
        val playbackViewModelState = activity.playbackViewModel.value.uiState.collectAsState()
        val season = playbackViewModelState.value.season

        // Until the state holds a season, nothing is drawn inside the theme.
        if (season != null) {
            val offlineData = activity.configuration.value.offlineData

            OfflineDetailScreen(
                season = season,
                file = playbackViewModelState.value.file,
                offlineData = offlineData,
                onBack = { activity.finish() },
                onNavigate = { destination -> activity.navViewModel.value.navigate(destination) },
            )
        }
    }
    OnLifecycleEvent(LocalLifecycleOwner.current) { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            activity.playbackViewModel.value.refresh()
        }
    }
}
