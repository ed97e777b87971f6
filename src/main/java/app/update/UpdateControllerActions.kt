@file:JvmName("UpdateControllerActions")

package app.update

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.tv4.shared.core.update.UpdateStatus
import kotlin.coroutines.Continuation

/**
 * The suspending steps of UpdateController (a Java class): the launcher's update check, the reaction
 * to each UpdateStatus and the snackbar's restart action.
 */

/** Asks Play for an update; the status it publishes is handled by [handleUpdateStatus]. */
suspend fun checkForUpdate(controller: UpdateController) {
    controller.viewModel.install()
}

/** An available update starts Play's flow over the activity; a downloaded one offers a restart. */
suspend fun handleUpdateStatus(controller: UpdateController, status: UpdateStatus) {
    when (status) {
        is UpdateStatus.Available -> controller.viewModel.perform(controller.targetActivity, status.type)
        UpdateStatus.Downloaded -> controller.showUpdateSnackbar()
        else -> Unit
    }
}

/** The snackbar's action: installs the downloaded update (the app restarts). */
fun restartNow(controller: UpdateController) {
    controller.targetActivity.lifecycleScope.launch { controller.viewModel.restart() }
}

/** Runs once the activity is created: follows a flexible update's download. */
class OnCreateBlock(private val controller: UpdateController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.viewModel.download()
    }
}

/** Runs on every start: picks up an update downloaded or interrupted while the app was away. */
class OnStartCollector(private val controller: UpdateController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.viewModel.resume()
    }
}
