/*
 * A coroutine body that, when run, clears the ErrorSink held by the given ContentViewModel. It
 * reads no input: create discards its value, and invoke builds a fresh copy and runs its body at
 * once. The body never suspends, so each call finishes before it returns.
 */
package app.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CachePurgeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContentViewModel viewModel;

    public CachePurgeCollector(ContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each run gets its own copy bound to the same view model; the value argument is ignored.
        return new CachePurgeCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly on the new copy and returns Unit, not the body's result.
        CachePurgeCollector collector = (CachePurgeCollector) create(scope, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any clearing happens.
        ResultKt.throwOnFailure(result);
        this.viewModel.cdpViewModel.clear();
        return Unit.INSTANCE;
    }
}
