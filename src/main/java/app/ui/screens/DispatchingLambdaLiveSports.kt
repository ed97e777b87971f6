package app.ui.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.livesports.LiveSportsFragment
import ui.livesports.RefreshLambda
import kotlin.jvm.internal.Lambda

/**
 * Kind 28 of the R8-merged [DispatchingLambda] (LiveSportsFragment's swipe-refresh callback, which the merged class reads
 * as CapabilitiesFragment with its CapabilitiesLoadTask), moved into its own class as the welcome and sports kinds are:
 * launches the live sports view model's load as a swipe refresh, in the view model's scope on its dispatcher.
 */
class DispatchingLambdaLiveSports(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val fragment: LiveSportsFragment = payload as LiveSportsFragment
        val viewModel = fragment.getCapabilitiesViewModel()
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            viewModel.defaultDispatcher,
            block = RefreshLambda(viewModel, true, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }
}
