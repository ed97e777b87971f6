/*
 * Coroutine body bound to a NavigationActivity. It refreshes the dynamic menu, sets the activity's
 * isReviewPending flag and forces a pre-draw pass on the root view. invoke builds a fresh instance
 * through create, ignoring its first argument, and runs it to completion without suspending.
 */
package app.navigation2;

import databinding.ActivityNavigationBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.util.AppUtils;

import se.fennerel.teliaplay.mobile.NavigationActivity;
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager;

/**
 * Lambda function responsible for handling the dynamic menu updates.
 */
public final class DynamicMenuLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationActivity activity;

    public DynamicMenuLambda(NavigationActivity navigationActivity, Continuation continuation) {

        super(2, continuation);
        this.activity = navigationActivity;
    }

   @Override
   public final Object invoke(Object p1, Object p2) {
       return ((DynamicMenuLambda)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new DynamicMenuLambda(activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object p0) {
        Object aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value is a failed Result, before any activity
        // state is touched.
        ResultKt.throwOnFailure(p0);
        NavigationActivity navigationActivity = activity;

        ((DynamicMenuManager)navigationActivity.configRepository.getValue()).refresh();
        // Set before the dispatch below, because PreDrawListener returns this flag from onPreDraw,
        // so the forced pass sees true.
        navigationActivity.isReviewPending = true;
        ActivityNavigationBinding binding = navigationActivity.binding;
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            // throw null keeps this branch from falling through, whatever throwUninitialized does.
            throw null;
        } else {
            // dispatchOnPreDraw runs the registered pre-draw listeners at once instead of waiting
            // for the next frame.
            binding.getRoot().getViewTreeObserver().dispatchOnPreDraw();
            return Unit.INSTANCE;
        }
    }
}
