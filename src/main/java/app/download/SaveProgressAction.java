package app.download;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import prefs.MutablePrefs;
import prefs.PrefKey;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Edit block that writes position under progressKey. The name is used only in the log line.
 */
public final class SaveProgressAction extends SuspendLambda implements Function2 {
    public Object store;
    public final PrefKey progressKey;
    public final String name;
    public final int position;


    public SaveProgressAction(String name, int position, PrefKey progressKey, Continuation continuation) {
        super(2, continuation);
        this.name = name;
        this.position = position;
        this.progressKey = progressKey;
    }

    /**
     * Copies name, position and key into a new instance that holds the preferences being edited.
     */
    public final Continuation create(Object value, Continuation continuation) {
        int position = this.position;
        PrefKey progressKey = this.progressKey;
        SaveProgressAction action = new SaveProgressAction(this.name, position, progressKey, continuation);
        action.store = value;
        return action;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((SaveProgressAction) this.create((MutablePrefs) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePrefs prefs = (MutablePrefs) this.store;
        Timber.Forest tree = Timber.Forest;
        tree.tag("DownloadProgressStore");
        tree.d("Store progress for " + this.name + " with position: " + this.position);
        // The value is stored boxed as an Integer. For example, position 120 is written as Integer
        // 120 under progressKey.
        Integer integer = new Integer(this.position);
        prefs.set(this.progressKey, integer);
        return Unit.INSTANCE;
    }
}
