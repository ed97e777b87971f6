/*
 * Edit block that stores an integer position under a given key. create copies name, position and
 * key into a new instance bound to the MutablePreferences, and invoke runs that copy once.
 * invokeSuspend logs and sets the value, finishing in one pass with Unit.
 */
package app.download;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;
    /**
     * Key under which the position is written; name is used only in the log line.
     */
    public final Preferences.Key progressKey;
    public final String name;
    public final int position;


    public SaveProgressAction(String name, int position, Preferences.Key progressKey, Continuation continuation) {
        super(2, continuation);
        this.name = name;
        this.position = position;
        this.progressKey = progressKey;
    }

    public final Continuation create(Object value, Continuation continuation) {
        int position = this.position;
        Preferences.Key progressKey = this.progressKey;
        SaveProgressAction action = new SaveProgressAction(this.name, position, progressKey, continuation);
        action.store = value;
        return action;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((SaveProgressAction) this.create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no value is written in that
        // case.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.store;
        Timber.Forest tree = Timber.Forest;
        tree.tag("DownloadProgressStore");
        tree.d("Store progress for " + this.name + " with position: " + this.position);
        Integer integer = new Integer(this.position);
        // Boxes position and writes it with set, overwriting any earlier value under the same key;
        // for example, position 1234 replaces a stored 900.
        prefs.set(this.progressKey, integer);
        return Unit.INSTANCE;
    }
}
