/*
 * Coroutine body that reads a value through two layers of Compose state and hands it to a callback
 * once per launch. create copies the callback and the outer state into a new instance, and invoke
 * runs it immediately with Unit. invokeSuspend unwraps the value and forwards it without
 * suspending.
 */
package postergrid;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class StateForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onChange;
    /**
     * The value of this state must itself be a MutableState, and the callback receives that inner
     * value.
     */
    public final State state;

    public StateForwarder(Function1 action1, State stateSource, Continuation continuation) {
        super(2, continuation);
        this.onChange = action1;
        this.state = stateSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateForwarder(onChange, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateForwarder stateForwarder = (StateForwarder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both layers are read when the body runs, so the callback gets the inner value current at
        // that moment; a null inner value is passed on as is.
        Object value = ((MutableState) state.getValue()).getValue();
        onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
