/*
 * Coroutine body that runs a callback once if a lifecycle state captured at construction is
 * RESUMED. create passes the same state and callback to each new instance, and invoke builds it
 * and runs it immediately with Unit. invokeSuspend makes the check without suspending.
 */
package postergrid;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is a snapshot taken when the lambda is built, and the body never observes later
     * lifecycle changes; only a new instance with a new state sees them.
     */
    public final Lifecycle.State lifecycle;
    public final Function0 onResumed;

    public LifecycleStateObserver(Lifecycle.State lifecycleState, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.lifecycle = lifecycleState;
        this.onResumed = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleStateObserver(lifecycle, onResumed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleStateObserver lifecycleStateObserver = (LifecycleStateObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lifecycleStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only an exact match counts: STARTED, CREATED or any other state does nothing, because no
        // ordering comparison is made.
        if (lifecycle == Lifecycle.State.RESUMED) {
            onResumed.invoke();
        }
        return Unit.INSTANCE;
    }
}
