package ui.content;

import app.analytics4.AnalyticsTracker;

import app.tracking.events.AddMyListEvent;
import app.tracking.events.RemoveMyListEvent;

import app.util.AppUtils;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

import callbacks.ForwardingConsumer;

import checks.ObjectChecks;

import data.ContentRepository;

import dispatch.EventDispatcher;

import disposables.EmptyDisposable;

import errors.FatalErrors;

import helpers.ViewUtils;

import mainthread.MainThreadSchedulers;

import observers.CallbackObserver;

import operators.ObserveOnObserver;
import operators.SubscribeOnSingle;

import reactive.ReactiveSingle;
import reactive.Scheduler;

import schedulers.SchedulerPool;

import se.tv4.shared.core.SingleLiveEvent;

import sources.ResultSingle;

import subscriptions.Disposable;

/**
 * Runs one content request at a time. Each new load or refresh disposes the previous subscription
 * first, and onCleared disposes the last one.
 */
public final class ContentViewModel extends ViewModel {

    public final ContentRepository repository;

    public final U_2 liveData;

    public final SingleLiveEvent compositeDisposable;

    /**
     * Starts as EmptyDisposable so the first dispose call has an object to act on. After that it
     * holds the observer of the latest request.
     */
    public Disposable subscription;

    public ContentViewModel(ContentRepository repository) {
        this.repository = repository;
        this.subscription = EmptyDisposable.INSTANCE;
        this.liveData = new U_2();
        this.compositeDisposable = new SingleLiveEvent();
    }

    public final void loadContent(String id, String type) {
        AppUtils.checkNotNullParameter(id, "id");
        AppUtils.checkNotNullParameter(type, "type");
        // the value is not used
        EventDispatcher dispatcher = AnalyticsTracker.dispatcher;
        AnalyticsTracker.trackEvent(new AddMyListEvent(id, null));
        // Disposing before subscribing keeps a slower earlier request from delivering its result
        // after this one.
        ViewUtils.dispose(this.subscription);
        ResultSingle request = this.repository.loadContent(id, type);
        Scheduler background = SchedulerPool.background;
        ObjectChecks.requireNonNull(background, "scheduler is null");
        ReactiveSingle source = new SubscribeOnSingle(request, background, 1);
        Scheduler mainThread = MainThreadSchedulers.mainThread();
        // The handler mode is 0 here and 1 in refreshContent. Otherwise both paths are built the
        // same way.
        ContentResultHandler resultHandler = new ContentResultHandler(this, 0);
        ForwardingConsumer onSuccess = new ForwardingConsumer(3, resultHandler);
        ContentErrorHandler errorHandler = new ContentErrorHandler(this, id, type, 0);
        ForwardingConsumer onError = new ForwardingConsumer(4, errorHandler);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        // runs the request on the background scheduler and delivers the result on the main thread
        try {
            source.subscribeActual(new ObserveOnObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // This is assigned only after subscribeActual returns. If that call throws, the field
        // keeps the previous subscription, which is already disposed.
        this.subscription = observer;
    }

    public final void refreshContent(String id, String type) {
        AppUtils.checkNotNullParameter(id, "id");
        AppUtils.checkNotNullParameter(type, "type");
        ViewUtils.dispose(this.subscription);
        // the value is not used
        EventDispatcher dispatcher = AnalyticsTracker.dispatcher;
        AnalyticsTracker.trackEvent(new RemoveMyListEvent(id, null));
        ResultSingle request = this.repository.refreshContent(id, type);
        Scheduler background = SchedulerPool.background;
        ObjectChecks.requireNonNull(background, "scheduler is null");
        ReactiveSingle source = new SubscribeOnSingle(request, background, 1);
        Scheduler mainThread = MainThreadSchedulers.mainThread();
        ContentResultHandler resultHandler = new ContentResultHandler(this, 1);
        ForwardingConsumer onSuccess = new ForwardingConsumer(1, resultHandler);
        ContentErrorHandler errorHandler = new ContentErrorHandler(this, id, type, 1);
        ForwardingConsumer onError = new ForwardingConsumer(2, errorHandler);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        // runs the request on the background scheduler and delivers the result on the main thread
        try {
            source.subscribeActual(new ObserveOnObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        this.subscription = observer;
    }

    @Override // androidx.lifecycle.x0_2
    public final void onCleared() {
        super.onCleared();
        // Stops result delivery once the view model is cleared.
        ViewUtils.dispose(this.subscription);
    }
}
