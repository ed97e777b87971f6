package app.offline3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches one of the view model's coroutine jobs written as suspend lambda classes
 * (UpdateDownloadStatusJob, ObserveProgressJob) in its viewModelScope, as the Java side's
 * BuildersKt.launch does.
 */
@Suppress("UNCHECKED_CAST")
internal fun OfflineViewModel.launchJob(job: Function2<*, *, *>): Job =
    viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)

/** Starts the once-per-second progress poll of [mediaId] (ObserveProgressJob). */
internal fun OfflineViewModel.observeProgress(mediaId: String): Job =
    launchJob(ObserveProgressJob(this, mediaId, null))
