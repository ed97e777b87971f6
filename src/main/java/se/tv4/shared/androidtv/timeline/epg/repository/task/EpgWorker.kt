package se.tv4.shared.androidtv.timeline.epg.repository.task

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository
import se.tv4.shared.androidtv.timeline.epg.repository.UserChannelsRepository

/**
 * The periodic EPG refresh that EpgManager schedules (unique work PERIODIC_WORKER_TAG, hourly, on
 * a connected network): fetches the user's line-up and the guide into the EPG database. A failed
 * guide fetch is retried with the request's backoff.
 */
class EpgWorker(
    context: Context,
    parameters: WorkerParameters,
    private val epgRepository: EpgRepository,
    private val userChannelsRepository: UserChannelsRepository,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        userChannelsRepository.fetchUserChannels()
        return if (epgRepository.fetchEpg()) Result.success() else Result.retry()
    }

    companion object {
        const val PERIODIC_WORKER_TAG = "epg_periodic_worker"
    }
}
