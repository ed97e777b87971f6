package app.ui.components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.model.ContentRef
import app.navigation.ComposeHostFragment
import app.navigation.NavigationTitleListener

/**
 * Kind 25 of the R8-merged SwitchingLambda (app/ui/components/SwitchingLambda.kt, which stays out whole), the one
 * ComposeHostFragment (the TV tab) sets as its content, in a class of its own: a navigation controller for the
 * fragment (each destination change updates the up arrow through NavigationTitleListener), the route the
 * fragment's arguments ask for (a channel's guide, or a programme's sheet), and the guide's navigation host
 * (ComposeLambdaWrapper kind 19) in the fragment's theme.
 */
class SwitchingLambdaTv(val kind: Int, val captured: Any?) : (Composer, Int) -> Unit {

    @Suppress("DEPRECATION")
    private val content: @Composable () -> Unit = {
        val fragment = captured as ComposeHostFragment
        val navController = rememberNavController()
        fragment.navHostController = navController
        val title = NavigationTitleListener(fragment)
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { controller, destination, _ ->
                title.onDestinationChanged(controller, destination)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        val channelId: String? = fragment.arguments?.getString("SELECTED_CHANNEL_ID")
        val route: String? = if (channelId != null) {
            "tvGuide/" + Uri.encode(channelId)
        } else {
            val params = fragment.arguments?.getParcelable<ContentRef>("EPG_PROGRAM_SHEET_PARAMS")
            if (params != null) NavigationComponent.programSheetRoute(params) else null
        }
        val present = fragment.lazyViewModel.value as ThemeWrapper
        present.ProvideTheme(ComposeLambdaWrapper(19, fragment, route).content)
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}
