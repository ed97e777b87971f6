package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Coroutines of the player's views: a scope on the main thread, and a job launched in it (cancellable). */
object CoroutineLaunchers {
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
