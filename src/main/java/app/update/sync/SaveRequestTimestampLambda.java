/*
 * Edit transform that stores its captured timestamp under LAST_UPDATE_REQUEST_TIMESTAMP in a
 * preferences DataStore. create puts the timestamp into a new instance and keeps the
 * MutablePreferences in scope. invoke runs that instance immediately, and invokeSuspend does one
 * write and completes without suspending.
 */
package app.update.sync;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveRequestTimestampLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final long timestamp;

    public SaveRequestTimestampLambda(long j, Continuation continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final SaveRequestTimestampLambda lambda = new SaveRequestTimestampLambda(this.timestamp, completion);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to MutablePreferences fails with ClassCastException for any
        // other type.
        final SaveRequestTimestampLambda lambda = (SaveRequestTimestampLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        String checkKey = UpdateCheckRepository.KEY_CHECK_FOR_UPDATES;
        final long l = this.timestamp;
        // The value is boxed as Long because the key is long-typed. It replaces any earlier value,
        // so writing 2000 over 1500 leaves 2000.
        preferences.set(UpdateCheckRepository.LAST_UPDATE_REQUEST_TIMESTAMP, new Long(l));
        return Unit.INSTANCE;
    }
}
