/*
 * Renders a profile navigation destination, with kind choosing which one. Kind 0 shows TopBar with
 * the stored callback. Any other kind gets a ProfilesViewModel from Koin's root scope and the
 * ViewModel store of the activity taken from LocalContext, then collects its uiState. From that
 * state it works out which avatar name to show and renders the profile screen. The screen's
 * handler is a ProfileActionLambda of kind 2, so picking an avatar selects it in the ViewModel and
 * then runs the stored callback.
 */
package app.profile

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import components.ProfileScreens
import helpers.UiHelpers
import org.koin.core.context.GlobalContext
import app.screens.ScreenComposablesKt
import app.network2.StateFactory
import ui.ViewUtils
import profiles.ui.ProfilesViewModel

class ProfileNavLambda(val navController: () -> Unit, val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * invoke drops the trailing Int and passes the scope, entry and Composer to renderScreen.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderScreen(p1, p2, p3)
    }

    fun renderScreen(contentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer) {
        val navLocal = navController

        when (kind) {
            0 -> {
                ScreenComposablesKt.TopBar(navLocal, composer, 0)
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(LocalContext)
                // The cast throws ClassCastException if the LocalContext value is not a
                // ComponentActivity.
                val viewModelStoreOwner: ViewModelStoreOwner = context as ComponentActivity
                // This replace group covers only the ViewModel lookup and is closed before uiState
                // is collected.
                composerImpl.startReplaceGroup(-1072256281)
                val createViewModelFactory =
                    ProfileScreens.createViewModelFactory(
                        viewModelStoreOwner,
                        composerImpl
                    )
                val scope = GlobalContext.get().scopeRegistry.rootScope
                // Arguments of a navigation entry take precedence over the default extras
                val navEntry = viewModelStoreOwner as? NavBackStackEntry
                val bundleExtras = navEntry?.arguments?.let { ViewUtils.toExtras(it, viewModelStoreOwner) }
                val viewModel = UiHelpers.createViewModel(
                    ProfilesViewModel::class, viewModelStoreOwner.viewModelStore,
                    null, bundleExtras ?: createViewModelFactory, null,
                    scope, null
                ) as ProfilesViewModel
                composerImpl.endReplaceGroup()

                val collectAsState = StateFactory.collectAsState(
                    viewModel.uiState,
                    composerImpl
                )
                // Edited avatar first, then the profile's own, then an unused one, then the first available
                val selectedAvatar = collectAsState.value.profileEditState.avatar?.name
                    ?: collectAsState.value.profileEditState.profile?.avatar?.name
                    ?: collectAsState.value.pickUnusedAvatar()?.name
                    ?: collectAsState.value.availableAvatars.firstOrNull()?.name

                // For example, with no edited avatar, a profile whose avatar is null and no unused
                // avatar, the first available avatar's name is used; if the avatar list is empty,
                // selectedAvatar is null.
                ViewUtils.renderProfileScreen(
                    selectedAvatar,
                    collectAsState.value.availableAvatars,
                    ProfileActionLambda(viewModel, navLocal, 2), composerImpl, 0x40
                )
            }
        }
    }
}
