package app.epg

import app.ui.alert.SnackbarController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The programme sheet's message handlers: a message shows in the sheet's snackbar, in the sheet's scope. Kind 1 is
 * the error handler (the controller's first look, hiddenContent), kind 2 the information handler (shownContent).
 */
class EpgMessageHandler(
    private val scope: CoroutineScope,
    private val snackbarController: SnackbarController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        val text = message?.toString() ?: return
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                if (kind == 1) {
                    SnackbarController.`access$dismissMessage`(snackbarController, text, continuation)
                } else {
                    SnackbarController.`access$showMessage`(snackbarController, text, continuation)
                }
            }
        }
    }
}
