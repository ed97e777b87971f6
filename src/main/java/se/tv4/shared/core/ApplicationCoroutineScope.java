/*
 * Adapts the Executor interface to coroutines. execute launches each Runnable as a separate
 * coroutine in one long-lived scope. getCoroutineContext exposes that scope's context, so each
 * launch runs there.
 */
package se.tv4.shared.core;

import java.util.concurrent.Executor;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ApplicationCoroutineScope implements Executor, CoroutineScope {
    /**
     * SupervisorJob keeps one failed task from cancelling the scope or its other tasks, and
     * Dispatchers.IO places the tasks on the shared IO thread pool.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(SupervisorKt.SupervisorJob(null), Dispatchers.getIO()));

    @Override
    public final void execute(Runnable runnable) {
        // The returned Job is not kept, so a submitted task cannot be awaited or cancelled through
        // this class.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunnableCoroutineBlock(runnable, null));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
