package app.epg.ui;

import app.scope.DeepLinkScope;

import app.continuation.Continuation;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendLambda;

import app.functions.Action1;
import app.functions.Action2;

import app.result.ResultKt;

import app.lang.Unit;

/**
 * Coroutine body that passes enabled, boxed as a Boolean, to callback.
 */
public final class CallbackInvoker extends SuspendLambda implements Action2 {
    public final Action1 callback;
    public final boolean enabled;

    public CallbackInvoker(Continuation continuation, Action1 action1, boolean z) {
        super(2, continuation);
        this.callback = action1;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only callback and enabled carry over. The scope argument is not used.
        return new CallbackInvoker(continuation, this.callback, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackInvoker callbackInvoker =
                (CallbackInvoker) create((DeepLinkScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Action1 action1 = this.callback;
        // A null callback is allowed. The body then does nothing and still returns Unit.
        if (action1 != null) {
            action1.invoke(Boolean.valueOf(this.enabled));
        }
        return Unit.INSTANCE;
    }
}
