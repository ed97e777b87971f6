package app.ui.components

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.alert.SnackbarController

/**
 * Kind 15 of the R8-merged SwitchLambda2 (app/ui/components/SwitchLambda2.kt, which stays out whole), the snackbar
 * host slot of a SnackbarController, in a class of its own: the host state's snackbar shows in the look the
 * controller holds now (its visible content, switched by showMessage and dismissMessage).
 */
class SwitchLambda2Snackbar(val kind: Int, val capture: Any?) : Function3<SnackbarHostState, Composer, Int, Unit> {

    private var hostState: SnackbarHostState? = null

    private val content: @Composable () -> Unit = {
        val look = (capture as SnackbarController).visible.value as ComposableLambda
        SnackbarHost(hostState!!) { data: SnackbarData -> look.invoke(data, currentComposer, 0) }
    }

    override fun invoke(snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) {
        hostState = snackbarHostState
        callComposable(composer, changed and 0xe, content)
    }
}
