/*
 * A suspend block run against a Preferences snapshot that copies the stored fetch time into
 * ConfigRepository.lastFetchTime. invoke uses create to make a fresh instance bound to the given
 * preferences and runs its body at once. The body never suspends, so invoke returns Unit.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository repository;
    public Object receiver;

    public ReadValueContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, and the preferences are kept in that instance's
        // receiver for invokeSuspend to read.
        ReadValueContinuation aux = new ReadValueContinuation(this.repository, continuation);
        aux.receiver = obj;
        return aux;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReadValueContinuation aux = (ReadValueContinuation) create((Preferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        aux.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any preference is read.
        ResultKt.throwOnFailure(obj);
        // When no fetch time is stored, get gives null, so lastFetchTime becomes null.
        this.repository.lastFetchTime = (String) ((Preferences) this.receiver).get(ConfigRepository.KEY_FETCH_TIME);
        return Unit.INSTANCE;
    }
}
