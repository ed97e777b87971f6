/*
 * Forwards each received UiWithFlag navigation action to the search activity's navigation helper.
 * create stores the action in a fresh instance and invoke runs that copy straight away.
 * invokeSuspend casts the action back and navigates without suspending.
 */
package app.search;

import kotlin.Unit;

import app.navigation.content.UiWithFlag;

import se.tv4.shared.mobile.search.view.SearchActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to UiWithFlag.
     */
    public Object navigationAction;
    public final SearchActivity searchActivity;

    public NavigationActionCollector(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationActionCollector navigationActionCollector = new NavigationActionCollector(this.searchActivity, continuation);
        navigationActionCollector.navigationAction = obj;
        return navigationActionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a UiWithFlag fails this cast with ClassCastException before any
        // navigation happens.
        NavigationActionCollector navigationActionCollector = (NavigationActionCollector) create((UiWithFlag) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationActionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiWithFlag uiWithFlag = (UiWithFlag) this.navigationAction;
        SearchActivity searchActivity = this.searchActivity;
        searchActivity.getClass();
        // A null action throws here, before the navigation helper is called.
        Intrinsics.checkNotNullParameter(uiWithFlag, "navigationAction");
        searchActivity.navigationHelper.navigate(uiWithFlag);
        return Unit.INSTANCE;
    }
}
