/*
 * A confirmation panel for logging out: a title and message over two full-width buttons, primary
 * to log out and secondary to cancel, which only report the choice through the two callbacks.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.fennerel.teliaplay.mobile.R
import theme.AppTheme

/** Asks whether to log out: log out runs [onLogOut], cancel runs [onDismiss]. */
@Composable
fun LogoutConfirmation(onLogOut: () -> Unit, onDismiss: () -> Unit) {
    // Items sit 16 dp apart inside 24 dp of padding on every side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Title, message and both labels come from string resources, so they follow the app's
        // locale.
        Text(
            text = stringResource(R.string.p20_logout_title),
            color = AppTheme.colors().textPrimary,
            style = AppTheme.typography().headline,
        )
        Text(
            text = stringResource(R.string.p20_logout_message),
            color = AppTheme.colors().textSecondary,
            style = AppTheme.typography().body,
        )
        // Neither button is ever loading or disabled, so each press reaches its callback at once.
        AppButton(
            onClick = onLogOut,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.p20_logout_confirm),
            type = ButtonType.PRIMARY,
        )
        AppButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.p20_logout_cancel),
            type = ButtonType.SECONDARY,
        )
    }
}
