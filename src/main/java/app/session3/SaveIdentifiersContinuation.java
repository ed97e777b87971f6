/*
 * A suspend block that writes three identifier strings into a MutablePreferences under
 * ConfigRepository's first, second and third keys. create copies the three strings into a new
 * instance bound to the preferences passed in. invoke runs that instance's body at once, and since
 * the body never suspends, invoke returns Unit.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SaveIdentifiersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written under KEY_FIRST, KEY_SECOND and KEY_THIRD in that order.
     */
    public final String first;
    public final String second;
    public final String third;
    public Object receiver;

    public SaveIdentifiersContinuation(String first, String second, String third, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The strings are carried over unchanged, so every instance made from this one writes the
        // same three values.
        SaveIdentifiersContinuation aux = new SaveIdentifiersContinuation(this.first, this.second, this.third, continuation);
        aux.receiver = obj;
        return aux;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveIdentifiersContinuation aux = (SaveIdentifiersContinuation) create((MutablePreferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        aux.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // receiver is the preferences object set by create. Each set replaces any value already
        // stored under that key.
        MutablePreferences prefs = (MutablePreferences) this.receiver;
        prefs.set(ConfigRepository.KEY_FIRST, this.first);
        prefs.set(ConfigRepository.KEY_SECOND, this.second);
        prefs.set(ConfigRepository.KEY_THIRD, this.third);
        return Unit.INSTANCE;
    }
}
