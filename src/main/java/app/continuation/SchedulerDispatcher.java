/*
 * Adapts a reactive scheduler into a coroutine dispatcher. Immediate work runs on the scheduler,
 * and delayed work is scheduled on it in milliseconds. Two dispatchers are equal only when they
 * wrap the very same scheduler instance. For delayed resumption, the scheduled task's disposable
 * is tied to the continuation's cancellation. For delayed runnables, the returned handle disposes
 * the scheduled task.
 */
package app.continuation;

import app.context.CoroutineContext;

import java.util.concurrent.TimeUnit;

import app.tasks.SwitchRunnable;

import app.coroutines.OptionalValue;
import app.coroutines.DisposableHandle;
import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineDispatcher;

import app.disposable.Disposable;

import app.reactive.Scheduler;

import app.ui.dispatch.SwitchLambda;

public final class SchedulerDispatcher extends CoroutineDispatcher implements OptionalValue {
    public static final int ZERO;
    public final Scheduler scheduler;

    static {
        ZERO = 0;
    }

    public SchedulerDispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        this.scheduler.execute(runnable);
    }

    @Override
    public boolean equals(Object obj) {
        // Reference comparison rather than equals keeps this consistent with the identity-based
        // hashCode below.
        return (obj instanceof SchedulerDispatcher) && ((SchedulerDispatcher) obj).scheduler == this.scheduler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.scheduler);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, ContinuationImpl continuation) {
        Disposable disposable = this.scheduler.schedule(new SwitchRunnable(11, continuation, this), timeMillis, TimeUnit.MILLISECONDS);
        // The disposable is handed to the cancellation hook so cancelling the continuation has
        // access to the pending timer task.
        continuation.invokeOnCancellation(new SwitchLambda(4, disposable));
    }

    @Override
    public String toString() {
        return this.scheduler.toString();
    }

    @Override
    public DisposableHandle scheduleDelayed(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Disposable disposable = this.scheduler.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
        // Disposing the handle disposes the scheduled task; the caller owns this handle.
        return () -> disposable.dispose();
    }
}
