/*
 * Edit transform that deletes both update timestamp entries from a MutablePreferences. It captures
 * no data, so create only passes arity 2 and the new completion, then keeps the preferences in
 * scope. invoke runs the fresh copy at once, and the body finishes without suspending.
 */
package app.update.sync;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SyncUpdateTimestampsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final SyncUpdateTimestampsLambda lambda = new SyncUpdateTimestampsLambda(2, completion);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final SyncUpdateTimestampsLambda lambda = (SyncUpdateTimestampsLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        // Removing an absent key does nothing, so this also succeeds on a store that holds neither
        // timestamp.
        preferences.remove(UpdateCheckRepository.LAST_UPDATE_AVAILABLE_TIMESTAMP);
        preferences.remove(UpdateCheckRepository.LAST_UPDATE_REQUEST_TIMESTAMP);
        return Unit.INSTANCE;
    }

    /**
     * The arity must be 2 to match the two-argument invoke; create and UpdateCheckRepository both
     * pass 2.
     */
    public SyncUpdateTimestampsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
