/*
 * Suspend lambda run for each BaseResult of the welcome page, turning it into UI changes and load
 * reporting on the captured WelcomeFragment. create stores the result in event, and invokeSuspend
 * branches on its type without ever suspending, so each result is handled in one pass.
 */
package app.welcome;

import app.result.BaseResult;
import app.result.ContainsData;
import app.result.ErrorResult;
import app.result.ThrowableResult;

import kotlin.Unit;

import reporting.LoadReporter;

import monitoring.AppStartMonitor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.carousel.Page;

import databinding.FragmentWelcomeBinding;

import kotlin.jvm.functions.Function2;

import com.google.firebase.perf.metrics.Trace;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final WelcomeFragment this$0;

    public StateEventHandler(WelcomeFragment welcomeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = welcomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateEventHandler) create((BaseResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateEventHandler stateEventHandler = new StateEventHandler(this.this$0, continuation);
        // Each emission gets its own instance, so event never carries over between results.
        stateEventHandler.event = obj;
        return stateEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Trace trace;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        BaseResult baseResult = (BaseResult) this.event;
        if (baseResult instanceof ContainsData) {
            ((FragmentWelcomeBinding) this.this$0.getBinding()).errorView.hide();
            Page page = (Page) ((ContainsData) baseResult).value;
            // Renders the page's panels and empty state starting at index 0, after the error view
            // is hidden.
            this.this$0.renderPanels(page.panels, page.emptyState, 0);
            // The trace is stopped and cleared on the first content result only; later content
            // finds it null and skips the stop.
            trace = this.this$0.pageTrace;
            if (trace != null) {
                trace.stop();
            }
            this.this$0.pageTrace = null;
            AtomicBoolean started = AppStartMonitor.started;
            LoadReporter.reportLoaded(this.this$0);
        } else if (baseResult instanceof ErrorResult) {
            // Error and thrown results both show the error state but report through different
            // LoadReporter calls.
            this.this$0.stateHolder.showErrorState();
            AtomicBoolean started = AppStartMonitor.started;
            LoadReporter.reportError(this.this$0);
        } else if (baseResult instanceof ThrowableResult) {
            this.this$0.stateHolder.showErrorState();
            AtomicBoolean started = AppStartMonitor.started;
            LoadReporter.reportFailure(this.this$0);
        }
        // Any other result type changes nothing and still returns Unit.
        return unit;
    }
}
