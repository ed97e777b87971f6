/*
 * Suspend lambda that handles one page-load result for BrowseFragment. An error result or a
 * throwable result shows the renderer's error state and reports that kind of failure. A result
 * carrying data is taken as a Page, whose panels and empty state are shown with the captured top
 * padding, and is then reported as loaded. Any other result is ignored.
 */
package browse.fragment;

import app.carousel.Page;
import reporting.LoadReporter;
import monitoring.AppStartMonitor;
import app.result.BaseResult;
import app.result.ContainsData;
import app.result.ErrorResult;
import app.result.ThrowableResult;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PanelEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    public final BrowseFragment this$0;
    public final CoroutineScope deepLinkScope;
    public final int topPadding;

    public PanelEventCollector(BrowseFragment browseFragment, CoroutineScope deepLinkScope, int i11, Continuation continuation) {
        super(2, continuation);
        this.this$0 = browseFragment;
        this.deepLinkScope = deepLinkScope;
        this.topPadding = i11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope deepLinkScope = this.deepLinkScope;
        int padding = this.topPadding;
        PanelEventCollector panelEventCollector = new PanelEventCollector(this.this$0, deepLinkScope, padding, continuation);
        panelEventCollector.payload = obj;
        return panelEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PanelEventCollector) create((BaseResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BaseResult baseResult = (BaseResult) this.payload;
        if (baseResult instanceof ErrorResult) {
            this.this$0.renderer.showErrorState();
            AtomicBoolean atomicBoolean = AppStartMonitor.started;
            LoadReporter.reportError(this.deepLinkScope);
        } else if (baseResult instanceof ThrowableResult) {
            this.this$0.renderer.showErrorState();
            AtomicBoolean atomicBoolean2 = AppStartMonitor.started;
            LoadReporter.reportFailure(this.deepLinkScope);
        } else if (baseResult instanceof ContainsData) {
            // The cast assumes every data result holds a Page; any other value type throws
            // ClassCastException here.
            Page page = (Page) ((ContainsData) baseResult).value;
            this.this$0.showPanels(page.panels, page.emptyState, this.topPadding);
            AtomicBoolean atomicBoolean3 = AppStartMonitor.started;
            LoadReporter.reportLoaded(this.deepLinkScope);
        }
        return Unit.INSTANCE;
    }
}
