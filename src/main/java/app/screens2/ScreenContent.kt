/*
 * Holds composable lambdas for profile screens. Three of them draw the same drawable resource,
 * tinted with the secondary, primary or tertiary colour of the current AppTheme. The fourth
 * renders ProfileScreens content from the state of a SettingsViewModel.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.session3.SettingsViewModel
import org.koin.androidx.compose.navigation.koinNavViewModel
import screens.ProfileScreens
import theme.AppTheme
import widgets.UiHelpers

object ScreenContent {

    /**
     * The same resource id is used in all three icon lambdas; only the tint differs.
     */
    val bannerContent: @Composable () -> Unit = {
        UiHelpers.TintedIcon(2131231608, tint = AppTheme.current.colors.secondaryTint)
    }

    val logoContent: @Composable () -> Unit = {
        UiHelpers.TintedIcon(2131231608, tint = AppTheme.current.colors.primaryTint)
    }

    val placeholderContent: @Composable () -> Unit = {
        UiHelpers.TintedIcon(2131231608, tint = AppTheme.current.colors.tertiaryTint)
    }

    /**
     * collectAsState recomposes this lambda whenever uiState emits, so Content always receives the
     * latest content and options together.
     */
    val profileContent: @Composable () -> Unit = {
        // Resolved through Koin, using the back stack entry's arguments when there is one
        val viewModel = koinNavViewModel<SettingsViewModel>()
        val state by viewModel.uiState.collectAsState()
        ProfileScreens.Content(state.content, state.options)
    }
}
