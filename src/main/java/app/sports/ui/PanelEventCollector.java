/*
 * Handles each page-load result for SportsCornerFragment as a suspend lambda. create stores the
 * incoming BaseResult in result, and invokeSuspend chooses a branch by its runtime type. Error and
 * throwable results switch the panel host to its error state and report through LoadReporter. A
 * data result is cast to Page, and its panels and empty state are shown starting from index 0
 * before the load is reported. A result of any other type does nothing.
 */
package app.sports.ui;

import app.carousel.Page;

import monitoring.AppStartMonitor;

import app.result.BaseResult;
import app.result.ContainsData;
import app.result.ErrorResult;
import app.result.ThrowableResult;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

import reporting.LoadReporter;

public final class PanelEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SportsCornerFragment this$0;

    public PanelEventCollector(SportsCornerFragment sportsCornerFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sportsCornerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PanelEventCollector panelEventCollector = new PanelEventCollector(this.this$0, continuation);
        // The BaseResult travels on the new instance, because invokeSuspend only receives Unit.
        panelEventCollector.result = obj;
        return panelEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PanelEventCollector panelEventCollector = (PanelEventCollector) create((BaseResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        panelEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the stored result is read.
        ResultKt.throwOnFailure(obj);
        BaseResult baseResult = (BaseResult) this.result;
        // The type checks run in order: ErrorResult, then ThrowableResult, then ContainsData. The
        // first match wins.
        boolean isError = baseResult instanceof ErrorResult;
        SportsCornerFragment sportsCornerFragment = this.this$0;
        if (isError) {
            sportsCornerFragment.panelHost.showErrorState();
            AtomicBoolean flag = AppStartMonitor.started;
            LoadReporter.reportError(sportsCornerFragment);
        } else if (baseResult instanceof ThrowableResult) {
            sportsCornerFragment.panelHost.showErrorState();
            AtomicBoolean flag = AppStartMonitor.started;
            LoadReporter.reportFailure(sportsCornerFragment);
        } else if (baseResult instanceof ContainsData) {
            // The cast expects the data to be a Page; a value of any other type would throw
            // ClassCastException here.
            Page page = (Page) ((ContainsData) baseResult).value;
            sportsCornerFragment.showPanels(page.panels, page.emptyState, 0);
            AtomicBoolean flag = AppStartMonitor.started;
            LoadReporter.reportLoaded(sportsCornerFragment);
        }
        return Unit.INSTANCE;
    }
}
