package app.account

import account.SubscriptionInfo
import account.SubscriptionList
import account.SubscriptionViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import se.fennerel.teliaplay.mobile.R
import theme.AppTheme
import app.ui.components.callComposable

/**
 * The account screen's compose content (AccountFragment's ComposeView; kind 1, the one the fragment sets): the
 * fragment's SubscriptionViewModel is asked to load once the screen shows (ReleaseSessionLambda: refreshIfOnline,
 * which loads only while a user is logged in and no data is held yet), then the screen lists its state: the
 * account's subscriptions (SubscriptionList: their names, one a line; SubscriptionInfo: its info texts), a note
 * when the load failed, nothing while there is no state (logged out, or still loading).
 */
class AccountContentLambda(private val fragment: AccountFragment, private val kind: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> AccountScreen(fragment)
            else -> throw IllegalStateException("no account content of kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun AccountScreen(fragment: AccountFragment) {
    val viewModel = remember { fragment.getViewModel<SubscriptionViewModel>() }
    LaunchedEffect(viewModel) {
        (ReleaseSessionLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)()
    }
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        when (val result = state) {
            is ContainsData -> {
                Text(text = stringResource(R.string.p17_account_subscriptions), color = AppTheme.colors().textPrimary, style = AppTheme.typography().headline)
                val lines = when (val data = result.value) {
                    is SubscriptionList -> data.joinedSubscriptions.ifEmpty { stringResource(R.string.p17_account_no_subscriptions) }
                    is SubscriptionInfo -> data.subscriptionInfo.joinToString("\n")
                    else -> ""
                }
                Text(text = lines, color = AppTheme.colors().textPrimary, style = AppTheme.typography().body, modifier = Modifier.padding(top = 12.dp))
            }
            is ErrorResult, is ThrowableResult ->
                Text(text = stringResource(R.string.p17_account_load_failed), color = AppTheme.colors().textPrimary, style = AppTheme.typography().body)
            else -> Unit
        }
    }
}
