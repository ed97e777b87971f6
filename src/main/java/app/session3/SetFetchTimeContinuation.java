/*
 * A suspend block that updates the fetch-time entry in a MutablePreferences according to two
 * flags. create binds a new instance with the same flags to the preferences. invoke runs its body
 * at once and returns Unit, since nothing in the body suspends.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.time.Instant;

public final class SetFetchTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only looked at when enabled is true.
     */
    public final boolean alwaysEnabled;
    public final boolean enabled;
    public Object receiver;

    public SetFetchTimeContinuation(boolean enabled, boolean alwaysEnabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.alwaysEnabled = alwaysEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFetchTimeContinuation aux = new SetFetchTimeContinuation(this.enabled, this.alwaysEnabled, continuation);
        aux.receiver = obj;
        return aux;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetFetchTimeContinuation aux = (SetFetchTimeContinuation) create((MutablePreferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        aux.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.receiver;
        boolean enabled = this.enabled;
        // When both flags are set, the fixed text always is stored instead of a time.
        if (enabled && this.alwaysEnabled) {
            prefs.set(ConfigRepository.KEY_FETCH_TIME, "always");
        } else if (enabled) {
            prefs.set(ConfigRepository.KEY_FETCH_TIME, String.valueOf(Instant.now().toEpochMilli()));
        } else {
            // When enabled is false, the entry is removed, whatever alwaysEnabled holds.
            prefs.remove(ConfigRepository.KEY_FETCH_TIME);
        }
        return Unit.INSTANCE;
    }
}
