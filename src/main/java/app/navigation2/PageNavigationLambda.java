/*
 * Coroutine body that navigates the main view model to the top-level page matching the activity's
 * selected tab. It reads the tab state once and maps it to a NavigationDestination.Page, doing
 * nothing for an unmapped value. invoke ignores its first argument and runs a fresh instance
 * created for the given continuation.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.navigation3.NavigationState;
import kotlin.ResultKt;

import se.fennerel.teliaplay.mobile.NavigationActivity;
import se.tv4.shared.mobile.constant.NavigationDestination;

/**
 * Lambda function responsible for navigating to a specific page based on the current tab state.
 */
public final class PageNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationActivity activity;

    public PageNavigationLambda(NavigationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PageNavigationLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {

        return new PageNavigationLambda(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        Object aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        final NavigationActivity navigationActivity = activity;
        NavigationDestination.Page nd;
        // The state value is read as a Number; codes 100 to 104 map to Start, Tv, Sport, Profile
        // and Npvr, so 102 selects Sport.
        switch (((Number) navigationActivity.getSelectedTabState().getValue()).intValue()) {
            case 100:
                nd = NavigationDestination.Page.Start.INSTANCE;
                break;
            case 101:
                nd = NavigationDestination.Page.Tv.INSTANCE;
                break;
            case 102:
                nd = NavigationDestination.Page.Sport.INSTANCE;
                break;
            case 103:
                nd = NavigationDestination.Page.Profile.INSTANCE;
                break;
            case 104:
                nd = NavigationDestination.Page.Npvr.INSTANCE;
                break;
            default:
                // Any other code, such as 99 or 105, yields no destination.
                nd = null;
                break;
        }
        if (nd != null) {
            // Navigation runs only for a mapped tab, so an unknown code leaves the current page as
            // it is.
            NavigationState.navigate(navigationActivity.getMainViewModel(), nd);
        }
        return Unit.INSTANCE;
    }
}
