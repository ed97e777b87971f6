/*
 * Loads or refreshes one content item through ContentRepository and delivers the outcome to
 * handler objects on the main thread. loadContent and refreshContent each record an analytics
 * event, dispose the previous request, subscribe the repository's Single on the io scheduler,
 * observe it on the main thread and keep the new observer in subscription, so only the latest
 * request can call back. ContentResultHandler and ContentErrorHandler receive this view model,
 * with mode 0 for load and 1 for refresh, and the error handler also gets the id and type.
 */
package ui.content;

import app.analytics4.AnalyticsTracker;

import app.tracking.events.AddMyListEvent;
import app.tracking.events.RemoveMyListEvent;

import app.util.AppUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import io.reactivex.internal.functions.ObjectHelper;

import data.ContentRepository;

import analytics.mixpanel.TrackerHolder;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.exceptions.Exceptions;


import mainthread.MainThreadSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import se.tv4.shared.core.SingleLiveEvent;


import io.reactivex.disposables.Disposable;

public final class ContentViewModel extends ViewModel {

    public final ContentRepository repository;

    public final MutableLiveData liveData;

    public final SingleLiveEvent bookmarkEvents;

    /**
     * Starts as the empty disposable, so the first dispose call has something to act on; each
     * request replaces it with its own observer.
     */
    public Disposable subscription;

    public ContentViewModel(ContentRepository repository) {
        this.repository = repository;
        this.subscription = EmptyDisposable.INSTANCE;
        this.liveData = new MutableLiveData();
        this.bookmarkEvents = new SingleLiveEvent();
    }

    public final void loadContent(String id, String type) {
        AppUtils.checkNotNullParameter(id, "id");
        AppUtils.checkNotNullParameter(type, "type");
        // the value is not used
        TrackerHolder dispatcher = AnalyticsTracker.tracker;
        AnalyticsTracker.trackEvent(new AddMyListEvent(id, null));
        // Disposing first stops an earlier, slower response from reaching the handlers after this
        // newer request.
        this.subscription.dispose();
        Single request = this.repository.loadContent(id, type);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        // Wraps the request so its subscription happens on the io scheduler; the observeOn call
        // below moves the callbacks to the main thread.
        Single source = new SingleSubscribeOn(request, background);
        Scheduler mainThread = MainThreadSchedulers.mainThread();
        ContentResultHandler resultHandler = new ContentResultHandler(this, 0);
        ForwardingConsumer onSuccess = new ForwardingConsumer(3, resultHandler);
        ContentErrorHandler errorHandler = new ContentErrorHandler(this, id, type, 0);
        ForwardingConsumer onError = new ForwardingConsumer(4, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // runs the request on the background scheduler and delivers the result on the main thread
        try {
            source.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors unchanged. Any other subscribe failure is wrapped
            // in a NullPointerException with the cause attached, following RxJava's own subscribe
            // contract.
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Stored only after subscribe returns, so if subscribe throws, the previous, already
        // disposed subscription stays in place.
        this.subscription = observer;
    }

    public final void refreshContent(String id, String type) {
        AppUtils.checkNotNullParameter(id, "id");
        AppUtils.checkNotNullParameter(type, "type");
        this.subscription.dispose();
        // the value is not used
        TrackerHolder dispatcher = AnalyticsTracker.tracker;
        AnalyticsTracker.trackEvent(new RemoveMyListEvent(id, null));
        Single request = this.repository.refreshContent(id, type);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        Single source = new SingleSubscribeOn(request, background);
        Scheduler mainThread = MainThreadSchedulers.mainThread();
        ContentResultHandler resultHandler = new ContentResultHandler(this, 1);
        ForwardingConsumer onSuccess = new ForwardingConsumer(1, resultHandler);
        ContentErrorHandler errorHandler = new ContentErrorHandler(this, id, type, 1);
        ForwardingConsumer onError = new ForwardingConsumer(2, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // runs the request on the background scheduler and delivers the result on the main thread
        try {
            source.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        this.subscription = observer;
    }

    @Override // androidx.lifecycle.x0_2
    public final void onCleared() {
        super.onCleared();
        // Disposing the latest observer drops any result still in flight once the view model is
        // cleared.
        this.subscription.dispose();
    }
}
