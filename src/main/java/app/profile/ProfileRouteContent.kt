/*
 * Renders the profiles route. It gets the activity-scoped profiles view model and collects its UI
 * state. Once the profile list is non-empty, it passes the profiles, the current profile, the
 * action callbacks and the remote-config profile limit to renderProfiles. Each new event is passed
 * to profilesContent together with a saveable selected-profile holder.
 */
package app.profile

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the profiles route. The view model is scoped to the hosting activity.
 */
class ProfileRouteContent(
    val profilesContent: (ProfilesEvent?, ProfilesUiState, MutableState<ProfileData?>) -> Unit,
    val onAddProfile: () -> Unit,
    val showKids: Boolean,
    val onManage: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The cast throws unless the composition's context is a ComponentActivity.
        val activity = LocalContext.current as ComponentActivity
        val viewModel: ProfilesViewModel = koinViewModel(viewModelStoreOwner = activity)
        val uiState by viewModel.uiState.collectAsState()
        // Seeded once from the current profile and kept across recreation; onSelect updates it
        // before notifying the view model.
        val selectedProfile = rememberSaveable { mutableStateOf(uiState.currentProfile) }
        // Keyed on the event, so profilesContent runs again only when the event changes.
        LaunchedEffect(uiState.event) {
            profilesContent(uiState.event, uiState, selectedProfile)
        }
        if (uiState.profiles.isNotEmpty()) {
            val profiles = uiState.profiles
            val currentProfile = uiState.currentProfile
            val onAction = ProfileActionLambda(3, onManage, viewModel)
            val onSelect = { profile: ProfileData ->
                selectedProfile.value = profile
                viewModel.selectProfile(profile)
            }
            val onClear = ProfileClearAction(1, onManage, viewModel)
            val maxProfiles = viewModel.config.remoteConfig.getLong("max_number_of_profiles").toInt()
            val showKidsProfiles = showKids || uiState.showKids
            renderProfiles(
                profiles,
                currentProfile,
                onAction,
                onSelect,
                onClear,
                onAddProfile,
                maxProfiles,
                showKidsProfiles,
            )
        }
    }
}
