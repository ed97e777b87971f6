/*
 * Checks that KoinWorkerFactory builds a worker class bound through Koin's worker DSL and hands it
 * the very WorkerParameters it was given, and that it returns null for a class name Koin has no
 * binding for. The test adds a module to the running Koin context, builds one set of parameters by
 * hand and asks a new factory twice, once per case.
 */
package app.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KoinWorkerFactoryTest {

    /**
     * Keeps its parameters in a public property so the test can check which object the factory
     * passed in.
     */
    class SyncWorker(context: Context, val params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result = Result.success()
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The executors run each task at once on the calling thread, and the progress and foreground
     * updaters hand back futures that nothing here completes; only the object's identity matters
     * to the test.
     */
    private fun parameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        { it.run() }, WorkManagerTaskExecutor { it.run() }, WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> SettableFuture.create() },
        ForegroundUpdater { _, _, _ -> SettableFuture.create() }
    )

    @Test
    fun createsWorkersBoundWithTheWorkerDslAndLeavesOthersToTheDefaultFactory() {
        // Bound the way EpgRepositoryModule binds its worker: worker<T> { ... get<WorkerParameters>() }.
        loadKoinModules(module { worker { SyncWorker(androidContext(), it.get()) } })
        val params = parameters()

        val worker = KoinWorkerFactory().createWorker(context, SyncWorker::class.java.name, params)
        assertNotNull(worker)
        // assertSame rather than assertEquals proves that this exact parameters object travelled
        // through Koin into the worker.
        assertSame(params, (worker as SyncWorker).params)

        // Not bound in Koin (e.g. WorkManager's own workers): null, so WorkManager builds it itself.
        val fallback: ListenableWorker? =
            KoinWorkerFactory().createWorker(context, "androidx.work.impl.workers.DiagnosticsWorker", params)
        assertNull(fallback)
    }
}
