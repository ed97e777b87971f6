/*
 * Edit block that deletes one stored progress entry from a MutablePreferences. create binds a copy
 * to the preferences being edited, invoke runs that copy once, and invokeSuspend logs and removes
 * the entry whose key has the given name. It completes without suspending and returns Unit.
 */
package app.download;

import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RemoveProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;
    public final String name;


    public RemoveProgressAction(String name, Continuation continuation) {
        super(2, continuation);
        this.name = name;
    }

    public final Continuation create(Object value, Continuation continuation) {
        RemoveProgressAction action = new RemoveProgressAction(this.name, continuation);
        // The preferences object is kept in store so invokeSuspend can read it, and each
        // invocation works on its own copy.
        action.store = value;
        return action;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((RemoveProgressAction) this.create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.store;
        Timber.Forest tree = Timber.Forest;
        tree.tag("DownloadProgressStore");
        tree.d("Remove stored progress for " + this.name);
        String name = this.name;
        AppUtils.checkParameterNotNull(name, "name");
        // A fresh key is built from the name, so the entry with that name is removed whatever its
        // value type.
        prefs.remove(new Preferences.Key(name));
        return Unit.INSTANCE;
    }
}
