package help

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sends the typed code (launched by CodeSubmitClickListener in the view model's scope) and posts
 * the outcome to the view model's state: logged in, or an error that ActivationStateCollector shows
 * and then resets.
 */
class SubmitCodeAction(
    private val viewModel: LoginViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accepted = try {
            viewModel.repository.requestState(code)
        } catch (e: java.io.IOException) {
            false
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.mutableState as MutableStateFlow<LoginState>).value = LoginState(accepted, !accepted)
    }
}
