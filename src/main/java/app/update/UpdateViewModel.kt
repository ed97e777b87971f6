package app.update

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await
import se.tv4.shared.core.update.UpdateStatus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The in-app update through Play (AppUpdateManager), as UpdateController drives it for the launcher:
 * check() asks Play for a newer version and publishes it on [status]; perform() starts Play's update
 * flow for it; a flexible update downloads in the background (install progress arrives through
 * InstallStateListener in [installStatus]) and complete()/restart() installs it. An update the user
 * declined (cancel) is not offered again for [DECLINE_PAUSE_MILLIS], unless Play asks for an
 * immediate one.
 */
class UpdateViewModel(
    private val appUpdateManager: AppUpdateManager,
    private val clock: () -> Long = System::currentTimeMillis,
) : ViewModel() {

    /** The install state of a flexible update, written by InstallStateListener on every callback. */
    @JvmField
    val installStatus = MutableStateFlow(InstallStatus.UNKNOWN)

    private val statusFlow = MutableStateFlow<UpdateStatus>(UpdateStatus.Unknown)

    @JvmField
    val status: StateFlow<UpdateStatus> = statusFlow

    private val listener = InstallStateListener(this)
    private var listening = false
    private var updateInfo: AppUpdateInfo? = null
    private var declinedAt: Long? = null

    /** Asks Play for a newer version; the update type to offer (NONE when there is none). */
    suspend fun check(): UpdateType {
        val info = try {
            appUpdateManager.appUpdateInfo.await()
        } catch (e: Exception) {
            Timber.e(e, "In-app update check failed")
            statusFlow.value = UpdateStatus.NotAvailable
            return UpdateType.NONE
        }
        updateInfo = info
        if (InstallStatus.fromPlayCore(info.installStatus()) == InstallStatus.DOWNLOADED) {
            installStatus.value = InstallStatus.DOWNLOADED
            statusFlow.value = UpdateStatus.Downloaded
            return UpdateType.FLEXIBLE
        }
        val type = updateTypeOf(info)
        statusFlow.value = if (type == UpdateType.NONE) UpdateStatus.NotAvailable else UpdateStatus.Available(type)
        return type
    }

    /**
     * IMMEDIATE for a high-priority update (priority 4 or more) or one the user has put off for
     * [STALE_DAYS] days; otherwise FLEXIBLE, unless the user declined one a short while ago.
     */
    private fun updateTypeOf(info: AppUpdateInfo): UpdateType {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) return UpdateType.IMMEDIATE
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return UpdateType.NONE
        val stale = (info.clientVersionStalenessDays() ?: 0) >= STALE_DAYS
        if ((info.updatePriority() >= HIGH_PRIORITY || stale) && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            return UpdateType.IMMEDIATE
        }
        val declined = declinedAt
        if (declined != null && clock() - declined < DECLINE_PAUSE_MILLIS) return UpdateType.NONE
        return if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) UpdateType.FLEXIBLE else UpdateType.NONE
    }

    /** Follows the download of a flexible update (its progress reaches [installStatus]). */
    suspend fun download() {
        if (!listening) {
            appUpdateManager.registerListener(listener)
            listening = true
        }
    }

    /** Checks, and follows the download when a flexible update is offered; the type offered. */
    suspend fun install(): UpdateType {
        val type = check()
        if (type == UpdateType.FLEXIBLE) download()
        return type
    }

    /** Starts Play's update flow of [type] over [activity]; whether the flow started. */
    suspend fun perform(activity: Activity?, type: UpdateType?): Boolean {
        val info = updateInfo
        if (activity == null || info == null || type == null || type == UpdateType.NONE) return false
        val playType = if (type == UpdateType.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        if (playType == AppUpdateType.FLEXIBLE) download()
        val started = try {
            appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(playType)).await()
        } catch (e: Exception) {
            Timber.e(e, "In-app update flow could not start")
            installStatus.value = InstallStatus.START_FAILED
            return false
        }
        return when (started) {
            Activity.RESULT_OK -> {
                installStatus.value = InstallStatus.START_OK
                if (playType == AppUpdateType.FLEXIBLE) statusFlow.value = UpdateStatus.Downloading
                true
            }
            Activity.RESULT_CANCELED -> {
                cancel()
                false
            }
            else -> {
                installStatus.value = InstallStatus.START_FAILED
                false
            }
        }
    }

    /** The user declined the update: it is not offered again for a while. */
    suspend fun cancel() {
        declinedAt = clock()
        installStatus.value = InstallStatus.START_CANCELED
        statusFlow.value = UpdateStatus.NotAvailable
    }

    /** Installs a downloaded flexible update; Play restarts the app into the new version. */
    suspend fun complete() {
        if (installStatus.value != InstallStatus.DOWNLOADED) return
        try {
            appUpdateManager.completeUpdate().await()
        } catch (e: Exception) {
            Timber.e(e, "In-app update could not be installed")
            installStatus.value = InstallStatus.FAILED
        }
    }

    /** The user chose to restart now (the snackbar action): the downloaded update is installed. */
    suspend fun restart() {
        Timber.i("Restarting into the downloaded update")
        complete()
    }

    /**
     * The app came back to the foreground: a flexible update downloaded meanwhile is offered for
     * installation, and an immediate update that was interrupted is resumed.
     */
    suspend fun resume() {
        val info = try {
            appUpdateManager.appUpdateInfo.await()
        } catch (e: Exception) {
            Timber.e(e, "In-app update state could not be read")
            return
        }
        updateInfo = info
        if (InstallStatus.fromPlayCore(info.installStatus()) == InstallStatus.DOWNLOADED) {
            installStatus.value = InstallStatus.DOWNLOADED
            statusFlow.value = UpdateStatus.Downloaded
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            statusFlow.value = UpdateStatus.Available(UpdateType.IMMEDIATE)
        }
    }

    /** Stops following the download. */
    suspend fun release() {
        if (listening) {
            appUpdateManager.unregisterListener(listener)
            listening = false
        }
    }

    override fun onCleared() {
        if (listening) appUpdateManager.unregisterListener(listener)
        listening = false
    }

    companion object {
        const val HIGH_PRIORITY = 4
        const val STALE_DAYS = 7
        val DECLINE_PAUSE_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
