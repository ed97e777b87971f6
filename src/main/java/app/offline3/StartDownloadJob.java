/*
 * Marks one media item Stopped in the view model's status map, then asks the offline download
 * manager to delete that item's offline data. The caller's DownloadState is handed to the
 * IndexedCallback given to deleteOfflineData, alongside a mode 0 DownloadCallbacks. The job runs
 * in one step and does not suspend.
 */
package app.offline3;

import app.offline2.OfflineDownloadManager;

import download.DownloadState;
import download.Stopped;

import ui.IndexedCallback;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class StartDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineViewModel callback;
    public final String key;
    public final DownloadState name;

    public StartDownloadJob(OfflineViewModel offlineViewModel, String str, DownloadState state, Continuation continuation) {
        super(2, continuation);
        this.callback = offlineViewModel;
        this.key = str;
        this.name = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartDownloadJob(callback, key, name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke rebuilds the job for the given continuation and runs it immediately.
        return ((StartDownloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflineViewModel offlineViewModel = callback;
        Map statusMap = offlineViewModel.statusMap;
        String str = key;
        // Stopped is written before deletion starts, so readers of statusMap see it at once,
        // whatever the deletion callbacks report later.
        statusMap.put(str, Stopped.instance);
        ((OfflineDownloadManager) offlineViewModel.contentRepository).deleteOfflineData(str, new IndexedCallback(offlineViewModel, str, name, 20), new DownloadCallbacks(offlineViewModel, str, 0));
        return Unit.INSTANCE;
    }
}
