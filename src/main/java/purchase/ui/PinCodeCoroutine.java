/*
 * Coroutine body launched from PinCodeFragment.onViewCreated. It holds the fragment so that
 * invokeSuspend can read the fragment's lazily created view model. create builds a fresh instance
 * bound to the same fragment with a new continuation, and invoke builds one and runs it at once
 * with Unit.
 */
package purchase.ui;

import core.Unit;

import app.streaming.types.Intrinsics;
import results.ResultKt;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Action2;
import coroutines.Continuation;
import scopes.DeepLinkScope;

public final class PinCodeCoroutine extends SuspendLambda implements Action2 {

    public final PinCodeFragment owner;

    public PinCodeCoroutine(PinCodeFragment owner, Continuation c) {
        // The 2 matches the two arguments invoke receives: a scope and a continuation.
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        // The value argument is ignored; only the owner carries over to the new instance.
        return new PinCodeCoroutine(this.owner, c);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // The first argument is cast to DeepLinkScope to fit this signature, though create does
        // not use it.
        PinCodeCoroutine c = (PinCodeCoroutine) this.create((DeepLinkScope) value1, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the view model is touched.
        ResultKt.throwOnFailure(value);
        String tag = PinCodeFragment.TAG;
        Object obj = this.owner.viewModel.getValue();
        Intrinsics.requireValue(obj);
        throw null;
    }
}
