/*
 * Coroutine body tied to a UiPurchaseActivity; invokeSuspend reads that activity's lazily created
 * view model and requires a value. create makes a new instance for the same activity with a fresh
 * continuation, and invoke builds one and runs it immediately with Unit, always returning Unit.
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
import se.tv4.shared.inuipurchase.ui.UiPurchaseActivity;

public final class PurchaseActivityCoroutine extends SuspendLambda implements Action2 {

    public final UiPurchaseActivity activity;

    public PurchaseActivityCoroutine(UiPurchaseActivity activity, Continuation c) {
        // The 2 matches the two arguments invoke takes: a scope and a continuation.
        super(2, c);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new PurchaseActivityCoroutine(this.activity, c);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // The first argument is cast to DeepLinkScope to fit create, which ignores it; only the
        // activity carries over.
        PurchaseActivityCoroutine c = (PurchaseActivityCoroutine) this.create((DeepLinkScope) value1, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the view model is never read in that case.
        ResultKt.throwOnFailure(value);
        Object obj = this.activity.viewModel.getValue();
        Intrinsics.requireValue(obj);
        throw null;
    }
}
