package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class KoinWorkerFactory
    : WorkerFactory(),
    KoinComponent {

    // Workers are resolved by a qualifier equal to their class name, with WorkerParameters passed
    // as Koin parameters to the definition. A class name with no definition gives null, so that
    // WorkManager falls back to its default factory (its own workers are not bound in Koin).
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = getKoin().getOrNull(
        ListenableWorker::class,
        named(workerClassName)
    ) {
        parametersOf(workerParameters)
    }
}
