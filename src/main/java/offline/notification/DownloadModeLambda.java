/*
 * Suspend lambda that takes a Boolean and, when run, sets the shared download manager's network
 * requirement: an unmetered network when true, any network when false. create copies the flag into
 * a fresh instance, and invoke builds that instance and runs its body at once. The change is
 * therefore applied synchronously, and Unit comes back without suspending.
 */
package offline.notification;

import app.analytics5.OfflineDownloads;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import kotlin.ResultKt;

public final class DownloadModeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public DownloadModeLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadModeLambda downloadModeLambda = new DownloadModeLambda(2, continuation);
        // The argument must be a Boolean, and any other type fails this cast.
        downloadModeLambda.enabled = ((Boolean) obj).booleanValue();
        return downloadModeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean value = (Boolean) obj;
        // Unboxing here throws for a null flag before any instance is made.
        value.booleanValue();
        DownloadModeLambda downloadModeLambda = (DownloadModeLambda) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        downloadModeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(obj);
        boolean unmeteredOnly = this.enabled;
        DownloadManager downloadManager = OfflineDownloads.getDownloadManager();
        // 2 requires an unmetered network, 1 any network.
        downloadManager.setRequirements(new Requirements(unmeteredOnly ? 2 : 1));
        return Unit.INSTANCE;
    }
}
