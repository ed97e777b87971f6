package postergrid;

import core.Unit;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.p1_2;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import functions.Action1;
import functions.Action2;

import results.ResultKt;

import scopes.DeepLinkScope;

/**
 * Forwards the current inner value of state to onChange once, then completes without suspending.
 */
public final class StateForwarder extends SuspendLambda implements Action2 {
    public final Action1 onChange;
    public final p1_2 state;

    public StateForwarder(Action1 action1, p1_2 stateSource, Continuation continuation) {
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
        StateForwarder stateForwarder = (StateForwarder) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The nested value is read when the coroutine runs, so onChange gets the latest one, not
        // the value at construction.
        Object value = ((l0_2) state.getValue()).getValue();
        onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
