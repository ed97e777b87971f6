/*
 * Provides two ready-made composable lambdas that draw button labels from string resources. One
 * shows a cancel label in the secondary button style, the other an accept label in the primary
 * style, and both use the theme's button content colour.
 */
package ui.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import se.fennerel.teliaplay.mobile.R

object ButtonTextContent {

    /**
     * Held as vals, so every caller receives the same lambda instance rather than a new one on
     * each access.
     */
    val firstVariant: @Composable () -> Unit = { renderFirstButtonText() }

    val secondVariant: @Composable () -> Unit = { renderSecondButtonText() }

    @Composable
    private fun renderFirstButtonText() {
        Text(
            stringResource(R.string.cancel),
            color = AppTheme.colors().buttonContent,
            style = AppTheme.typography().secondaryButtonText
        )
    }

    @Composable
    private fun renderSecondButtonText() {
        Text(
            stringResource(R.string.accept),
            color = AppTheme.colors().buttonContent,
            style = AppTheme.typography().primaryButtonText
        )
    }
}
