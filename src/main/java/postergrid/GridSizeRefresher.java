/*
 * Coroutine body that calls refresh on a captured FocusRequester once per launch. create rebuilds
 * it with the same requester for each new continuation, and invoke runs it at once with Unit.
 * invokeSuspend rethrows a failed incoming result, then calls refresh without suspending.
 */
package postergrid;

import results.ResultKt;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import functions.Action2;

import focus.FocusRequester;

import scopes.DeepLinkScope;

public final class GridSizeRefresher extends SuspendLambda implements Action2 {
    public final FocusRequester focusRequester;

    public GridSizeRefresher(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GridSizeRefresher(focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a DeepLinkScope or this cast throws; it is not kept.
        GridSizeRefresher gridSizeRefresher = (GridSizeRefresher) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gridSizeRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This runs only after the failure check passes, so a failed result skips the refresh.
        focusRequester.refresh();
        return Unit.INSTANCE;
    }
}
