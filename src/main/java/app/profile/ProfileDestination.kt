/*
 * Routes one navigation destination to one of three profile screens, chosen by the mode fixed at
 * construction. Every screen gets ProfilesViewModel from Koin with the activity as owner, so it
 * shares that instance with any other screen that asks for it the same way. The edit screen works
 * out its delete and hasProfiles inputs from the view model's edit state. onNavigate serves as
 * each screen's back callback, while onAction runs after a system back press clears the edit
 * state, is passed along with a selection, or goes to the OAuth screen.
 */
package app.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.ui.ProfileSelectScreen
import app.ui.util.OAuthProvidersScreen
import app.ui.util.ProfileEditScreen
import org.koin.androidx.compose.koinViewModel
import profiles.ui.ProfilesViewModel

class ProfileDestination(
    private val onNavigate: () -> Unit,
    private val onAction: () -> Unit,
    private val mode: Int,
) {

    @Composable
    fun renderDestination(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Mode 0 shows the edit screen and 1 the select screen. Any other value, such as 2 or -1,
        // shows the OAuth providers screen.
        when (mode) {
            0 -> renderProfileEdit(backStackEntry)
            1 -> renderProfileSelect(backStackEntry)
            else -> renderOAuthProviders()
        }
    }

    @Composable
    private fun renderProfileEdit(backStackEntry: NavBackStackEntry) {
        // Both values are remembered so they survive recomposition, and only the LaunchedEffect
        // below writes them.
        val profileCount = remember { mutableIntStateOf(0) }
        val hasProfiles = remember { mutableStateOf(false) }
        // All three arguments must be present, because a missing one throws NullPointerException
        // during composition.
        val profileId = backStackEntry.arguments?.getString("profileId")!!
        val profileAvatarUrl = backStackEntry.arguments?.getString("profileAvatarUrl")!!
        val profileName = backStackEntry.arguments?.getString("profileName")!!

        val activity = LocalContext.current as ComponentActivity
        val viewModel: ProfilesViewModel = koinViewModel(viewModelStoreOwner = activity)
        val uiState = viewModel.uiStateFlow.collectAsState()

        // Recount the profiles whenever the edited profile state changes.
        LaunchedEffect(uiState.value.profileEditState) {
            var profileEditCount = 0
            var anyHasProfiles = false
            // A null edit state yields an empty list, which gives a count of 0 and false. With
            // three profiles where one has hasProfiles set, the count is 3 and the flag is true.
            for (profile in uiState.value.profileEditState?.profiles.orEmpty()) {
                profileEditCount += 1
                if (profile.hasProfiles) {
                    anyHasProfiles = true
                }
            }
            profileCount.intValue = profileEditCount
            hasProfiles.value = anyHasProfiles
        }
        // A system back press empties the edit state and then runs onAction. The screen's own back
        // button only calls onNavigate.
        BackHandler(onBack = ProfileClearAction(viewModel, onAction, 0))
        // Delete is allowed only with more than one profile, so a count of 0 or 1 passes false.
        ProfileEditScreen(
            avatarName = profileName,
            avatarUrl = profileAvatarUrl,
            allowDelete = profileCount.intValue > 1,
            hasProfiles = hasProfiles.value,
            onBack = onNavigate,
            onDelete = { viewModel.deleteProfile(profileId) },
        )
    }

    @Composable
    private fun renderProfileSelect(backStackEntry: NavBackStackEntry) {
        val activity = LocalContext.current as ComponentActivity
        val viewModel: ProfilesViewModel = koinViewModel(viewModelStoreOwner = activity)
        val profileId = backStackEntry.arguments?.getString("profileId")!!
        val profileName = backStackEntry.arguments?.getString("profileName")!!
        ProfileSelectScreen(
            profileName = profileName,
            onSelect = { viewModel.selectProfile(profileId, onAction) },
            onBack = onNavigate,
        )
    }

    @Composable
    private fun renderOAuthProviders() {
        OAuthProvidersScreen(onNavigate, onAction)
    }
}
