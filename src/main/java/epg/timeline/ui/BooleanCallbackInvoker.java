package epg.timeline.ui;

import coroutines.Continuation;

import functions.Action1;
import functions.Action2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendLambda;

import lang.Unit;

import result.ResultKt;

import scope.DeepLinkScope;

/**
 * Coroutine body that hands the stored boolean to the callback once. A null callback is silently
 * skipped.
 */
public final class BooleanCallbackInvoker extends SuspendLambda implements Action2 {
    public final Action1 $callback;
    public final boolean $value;

    public BooleanCallbackInvoker(Continuation continuation, Action1 $callback, boolean $value) {
        super(2, continuation);
        this.$callback = $callback;
        this.$value = $value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanCallbackInvoker(continuation, this.$callback, this.$value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance via create and then runs it.
        return ((BooleanCallbackInvoker) create((DeepLinkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Action1 $callback = this.$callback;
        if ($callback != null) {
            $callback.invoke(Boolean.valueOf(this.$value));
        }
        return Unit.INSTANCE;
    }
}
