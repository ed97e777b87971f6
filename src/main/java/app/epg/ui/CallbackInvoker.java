/*
 * Coroutine body that hands a fixed boolean to an optional one-argument callback and finishes
 * without suspending. invoke builds a fresh instance through create, tied to the given
 * continuation, and runs invokeSuspend on it at once. The callback and flag are passed to the copy
 * by reference.
 */
package app.epg.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class CallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public CallbackInvoker(Continuation continuation, Function1 action1, boolean z) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.callback = action1;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackInvoker(continuation, this.callback, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackInvoker callbackInvoker =
                (CallbackInvoker) create((CoroutineScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the callback never runs for it.
        ResultKt.throwOnFailure(obj);
        Function1 action1 = this.callback;
        // With no callback the body does nothing; the flag is boxed to Boolean for the untyped
        // call.
        if (action1 != null) {
            action1.invoke(Boolean.valueOf(this.enabled));
        }
        return Unit.INSTANCE;
    }
}
