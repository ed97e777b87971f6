/*
 * Coroutine body that reports one page view for the route held in a state value. Each run reads
 * the state once, checks that the route is not null and passes it to the page-tracking call.
 * create and invoke build and run a fresh instance for each launch.
 */
package epg.timeline.ui;

import app.analytics2.PageTracking;

import androidx.compose.runtime.State;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.navigation.route.Route;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class PageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model itself is not used beyond getClass, which makes a null reference throw.
     */
    public final TvGuideViewModel this$0;
    public final State $pageNameState;

    public PageViewTracker(TvGuideViewModel tvGuideViewModel, State $pageNameState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tvGuideViewModel;
        this.$pageNameState = $pageNameState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageViewTracker(this.this$0, this.$pageNameState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageViewTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Route route2 = (Route) this.$pageNameState.getValue();
        this.this$0.getClass();
        // A null route fails here, before anything is tracked.
        AppUtils.checkParameterNotNull(route2, "pageName");
        // Passes null and 6 exactly as written to the defaulted tracking overload.
        PageTracking.trackPage$default(route2, null, 6);
        return Unit.INSTANCE;
    }
}
