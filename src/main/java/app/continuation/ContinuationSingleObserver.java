/*
 * Bridges a single-value reactive callback into a suspended coroutine. A success value resumes the
 * continuation directly, and an error resumes it with a wrapped failure. Subscribing registers a
 * cancellation handler built around the disposable.
 */
package app.continuation;

import app.resultutil.ResultKt;

import app.result.Failure;

import app.reactive.AppConfig;

import app.coroutines.CancellableContinuation;
import app.coroutines.ContinuationImpl;

import app.disposable.Disposable;

import app.ui.dispatch.SwitchLambda;

public final class ContinuationSingleObserver implements AppConfig {
    public final CancellableContinuation continuation;

    public ContinuationSingleObserver(ContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(Throwable th) {
        // The throwable is wrapped, not thrown, so the continuation receives it as its result.
        Failure failure = ResultKt.createFailure(th);
        this.continuation.resumeWith(failure);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.continuation.invokeOnCancellation(new SwitchLambda(4, disposable));
    }

    @Override
    public void onSuccess(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
