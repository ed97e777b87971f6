package se.tv4.shared.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body ApplicationCoroutineScope.execute launches: it runs the Runnable once, on the
 * scope's dispatcher (IO), and completes without suspending.
 */
class RunnableCoroutineBlock(
    private val runnable: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        runnable.run()
        return Unit
    }
}
