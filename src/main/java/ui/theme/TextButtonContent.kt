/*
 * Provides two composable label lambdas with a RowScope receiver, suited to a button's row content
 * slot. One shows the apply-changes string and the other the reset string, both in the theme's
 * button content colour and button text style.
 */
package ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import se.fennerel.teliaplay.mobile.R

object TextButtonContent {

    /**
     * The RowScope receiver is only carried through; neither label body uses any of its layout
     * members.
     */
    val firstVariant: @Composable RowScope.() -> Unit = { renderFirstTextButton() }

    val secondVariant: @Composable RowScope.() -> Unit = { renderSecondTextButton() }

    @Composable
    private fun RowScope.renderFirstTextButton() {
        Text(
            stringResource(R.string.apply_changes),
            color = AppTheme.colors().buttonContent,
            style = AppTheme.typography().buttonText
        )
    }

    @Composable
    private fun RowScope.renderSecondTextButton() {
        Text(
            stringResource(R.string.reset),
            color = AppTheme.colors().buttonContent,
            style = AppTheme.typography().buttonText
        )
    }

}
