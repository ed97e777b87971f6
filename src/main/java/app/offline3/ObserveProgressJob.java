/*
 * Starts, at most once per media key, a one-second poll of an offline download's progress for
 * OfflineViewModel. Each tick passes through a mode 1 DownloadCallbacks, and each result reaches a
 * mode 2 DownloadCallbacks on the main thread. The subscription's Disposable is stored in the view
 * model's subscriptions map under the key, where UpdateDownloadStatusJob can stop it. The
 * coroutine does all its work in one step and never suspends.
 */
package app.offline3;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import mainthread.MainThreadSchedulers;


import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ObserveProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineViewModel callback;
    public final String key;

    public ObserveProgressJob(OfflineViewModel offlineViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = offlineViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveProgressJob(callback, key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the new continuation and runs it at once; the
        // scope is only cast, not used.
        return ((ObserveProgressJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflineViewModel offlineViewModel = callback;
        LinkedHashMap subscriptions = offlineViewModel.subscriptions;
        String str = key;
        // A present entry, even a disposed one, counts as an existing poll here, so nothing new
        // starts until that entry is removed.
        if (subscriptions.get(str) == null) {
            Disposable disposable = (Disposable) subscriptions.get(str);
            // Poll the progress once per second while no live subscription exists.
            if (disposable == null || disposable.isDisposed()) {
                Observable<Long> ticks = Observable.interval(1000L, TimeUnit.MILLISECONDS);
                DownloadCallbacks downloadCallbacks = new DownloadCallbacks(offlineViewModel, str, 1);
                // Observing on the main thread means the mode 2 callback always runs there,
                // whichever thread produced the tick and the mapped value.
                Observable<Object> updates = ticks.map(downloadCallbacks::invoke).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread());
                DownloadCallbacks downloadCallbacks2 = new DownloadCallbacks(offlineViewModel, str, 2);
                // UpdateDownloadStatusJob disposes this subscription once the asset reaches status
                // 3, but leaves the entry in the map.
                subscriptions.put(str, updates.subscribe(downloadCallbacks2::invoke));
            }
        }
        return Unit.INSTANCE;
    }
}
