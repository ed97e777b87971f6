/*
 * A suspend block that sets ConfigRepository.KEY_FLAG to true in the MutablePreferences it is
 * given. invoke uses create to bind a new instance to those preferences and runs the body at once,
 * returning Unit.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public SetFlagContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create always uses arity 2, a receiver plus a continuation, whatever arity this instance
        // was built with.
        SetFlagContinuation aux = new SetFlagContinuation(2, continuation);
        aux.receiver = obj;
        return aux;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetFlagContinuation aux = (SetFlagContinuation) create((MutablePreferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        aux.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The flag is written as true every time the block runs, and nothing here clears it.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(ConfigRepository.KEY_FLAG, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
