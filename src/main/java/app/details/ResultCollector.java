/*
 * A coroutine body that maps one emitted Outcome to a callback argument. create stores the emitted
 * value in result on a fresh copy, and invoke runs that copy at once. A Success passes its value
 * and a Failure passes null. Any other value, including null, calls nothing.
 */
package app.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.errors2.Failure;
import app.errors2.Outcome;
import app.errors2.Success;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the element being handled; read by invokeSuspend.
     */
    public Object result;
    public final Function1 callback;

    /**
     * The continuation comes first here, unlike the other collectors in this package.
     */
    public ResultCollector(Continuation continuation, Function1 action) {
        super(2, continuation);
        this.callback = action;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        ResultCollector collector = new ResultCollector(continuation, callback);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResultCollector collector = (ResultCollector) create(value, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result; this is separate from the Outcome held
        // in the field.
        ResultKt.throwOnFailure(result);
        Outcome outcome = (Outcome) this.result;
        if (outcome instanceof Success) {
            callback.invoke(((Success) outcome).value);
        } else if (outcome instanceof Failure) {
            // The callback must accept null, which stands for a failed outcome.
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
