package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.view.ErrorView
import theme.AppTheme

/**
 * Kind 24 of the R8-merged [SwitchingLambda] (ErrorView's compose content), moved into its own class: SwitchingLambda
 * as a whole stays out of the build (its kinds reach into every part and Compose/coroutines internals). The merged
 * kind calls an error composable the tree does not hold (an R8-merged overload named PosterItem, given the view's
 * retry callback); [ErrorScreen] is that screen: the technical-problems message and a retry button that hands the
 * retry to the view's listener. [content] is the composable ErrorView.Content wraps in the app theme.
 */
class SwitchingLambdaErrorView(val kind: Int, val captured: Any?) {

    @JvmField
    val content: @Composable () -> Unit = {
        val view = captured as ErrorView
        ErrorScreen(onRetry = { view.retryListener?.refresh() })
    }
}

@Composable
fun ErrorScreen(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.technical_problems__anything_here), style = AppTheme.typography().body)
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.partner_auth_retry), style = AppTheme.typography().buttonText)
        }
    }
}
