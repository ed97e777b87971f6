/*
 * Coroutine body that hands a fixed boolean to an optional callback once and then finishes without
 * suspending. create copies the callback and value into a fresh instance, and invoke creates that
 * instance and runs it at once with Unit as the resumed result.
 */
package epg.timeline.ui;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class BooleanCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final boolean $value;

    public BooleanCallbackInvoker(Continuation continuation, Function1 $callback, boolean $value) {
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
        return ((BooleanCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before the callback can
        // run.
        ResultKt.throwOnFailure(obj);
        Function1 $callback = this.$callback;
        // When the callback is null the run does nothing and still returns Unit.
        if ($callback != null) {
            $callback.invoke(Boolean.valueOf(this.$value));
        }
        return Unit.INSTANCE;
    }
}
