/*
 * Hands the item list currently held by a state holder to a callback, once per run. create copies
 * the callback and the holder into a fresh instance bound to the new continuation. invoke builds
 * that instance and runs invokeSuspend at once with Unit, and invokeSuspend reads the items and
 * calls onResult without ever suspending.
 */
package app.assets.ui;

import results.ResultKt;

import state.StateHolder;
import state.StateValue;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import java.util.List;

import functions.Action1;
import functions.Action2;

import scopes.DeepLinkScope;

public final class ListUpdateCollector extends SuspendLambda implements Action2 {
    public final Action1 onResult;
    public final StateHolder viewModel;

    public ListUpdateCollector(StateHolder stateHolder, Continuation continuation, Action1 onResultKt) {
        super(2, continuation);
        this.onResult = onResultKt;
        this.viewModel = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Action1 onResultKt = onResult;
        return new ListUpdateCollector(viewModel, continuation, onResultKt);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never kept, so anything other than a DeepLinkScope
        // fails here with ClassCastException.
        ListUpdateCollector listUpdateCollector = (ListUpdateCollector) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda is built, so the callback gets
        // the list as it is at that moment; the value must be a StateValue.
        List list = ((StateValue) viewModel.getState()).items;
        onResult.invoke(list);
        return Unit.INSTANCE;
    }
}
