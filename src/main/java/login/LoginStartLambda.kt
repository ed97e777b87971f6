package login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.commonauth.webview.model.LoginParameters

/** Launched by LoginWebViewActivity on the view model's scope: starts the web login. */
class LoginStartLambda(
    private val viewModel: LoginViewModel,
    private val parameters: LoginParameters,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.start(parameters)
    }
}
