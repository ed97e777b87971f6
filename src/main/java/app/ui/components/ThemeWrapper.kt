package app.ui.components

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The app theme a compose screen is drawn in (DataUsageFragment's lazyValue, from Koin): [ProvideTheme] gives its
 * content the design system's colours and text styles.
 */
class ThemeWrapper {
    @Composable
    fun ProvideTheme(content: @Composable () -> Unit) {
        AppTheme.Provide(content = content)
    }
}
