package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards session events (login, logout, profile switch) to [onEvent] once started;
 * startObserving() is idempotent while a collection runs.
 */
class SessionEventObserver(
    private val scope: CoroutineScope,
    private val events: Flow<Any>,
    private val onEvent: (Any) -> Unit,
) {
    private var job: Job? = null

    fun startObserving() {
        if (job?.isActive == true) return
        job = scope.launch { events.collect { onEvent(it) } }
    }
}
