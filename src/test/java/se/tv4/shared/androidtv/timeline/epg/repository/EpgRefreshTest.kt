package se.tv4.shared.androidtv.timeline.epg.repository

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.ApiClient
import app.update.coroutine.FavoritesRepository
import app.worker.KoinWorkerFactory
import backend.BackendStandInRule
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDatabase
import se.tv4.shared.androidtv.timeline.epg.repository.task.EpgWorker

/**
 * The guide's refresh as the app starts it: at login EpgManager (set up by the application) fetches the user's
 * channels and the guide into the EPG database and schedules its periodic EpgWorker; a worker run, built by the
 * app's worker factory, fills the database again; a favourite picked on the backend reaches the stored channels.
 */
@RunWith(RobolectricTestRunner::class)
class EpgRefreshTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<EpgDatabase>()

    private fun programIds(channelId: String) =
        runBlocking { db.epgDao().getProgramsWithChannelID(channelId).map { it.programId } }

    private fun periodicWork(): List<WorkInfo> =
        koin.get<WorkManager>().getWorkInfosForUniqueWork(EpgWorker.PERIODIC_WORKER_TAG).get()

    @Test
    fun loginFetchesTheGuideAndSchedulesTheWorkerWhoseRunRefreshesIt() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        WebLoginSteps.waitFor { programIds("channel-2").size == 12 && periodicWork().any { it.state == WorkInfo.State.ENQUEUED } }
        // The line-up is fetched at the session's start, beside the guide.
        WebLoginSteps.waitFor { runBlocking { db.userChannelsDao().getAllChannels().first() }.map { it.id } == listOf("channel-1", "channel-2") }
        assertTrue(periodicWork().single { it.state == WorkInfo.State.ENQUEUED }.tags.contains(EpgWorker.PERIODIC_WORKER_TAG))

        runBlocking { db.epgDao().deleteAllPrograms() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )
        val worker = KoinWorkerFactory().createWorker(RuntimeEnvironment.getApplication(), EpgWorker::class.java.name, parameters)
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as EpgWorker).doWork() })
        assertEquals((0 until 12).map { "programme-1-$it" }, programIds("channel-1"))
    }

    @Test
    fun aFavouriteChosenOnTheBackendIsKeptOnTheStoredChannel() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val dao = db.userChannelsDao()
        WebLoginSteps.waitFor { runBlocking { dao.getChannel("channel-2") } != null }
        assertTrue(runBlocking { dao.getChannel("channel-2") }!!.isFavorite.not())

        runBlocking { FavoritesRepository(koin.get<ApiClient>()).addChannelToFavorites("channel-2") }
        // The backend pushes FAVORITE_CHANNELS; the user-channels repository fetches the flags again. The push is sent
        // again until it is heard: the app's pub-sub stream may open after the first one went out.
        WebLoginSteps.waitFor { runBlocking { dao.getChannel("channel-2") }!!.isFavorite.also { if (!it) backend.push("FAVORITE_CHANNELS") } }
        assertTrue(runBlocking { dao.getChannel("channel-1") }!!.isFavorite.not())
    }
}
