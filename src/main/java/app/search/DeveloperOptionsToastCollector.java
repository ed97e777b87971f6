/*
 * Shows a short toast on the search screen saying whether developer options are now enabled or
 * disabled, once for each Boolean it receives. create copies the flag into a fresh instance and
 * invokeSuspend reads it.
 */
package app.search;

import kotlin.Unit;

import android.widget.Toast;

import se.tv4.shared.mobile.search.view.SearchActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class DeveloperOptionsToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SearchActivity searchActivity;

    public DeveloperOptionsToastCollector(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeveloperOptionsToastCollector developerOptionsToastCollector = new DeveloperOptionsToastCollector(this.searchActivity, continuation);
        // Unboxing here means a null value fails with a NullPointerException.
        developerOptionsToastCollector.enabled = ((Boolean) obj).booleanValue();
        return developerOptionsToastCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean enabled = (Boolean) obj;
        enabled.booleanValue();
        DeveloperOptionsToastCollector developerOptionsToastCollector = (DeveloperOptionsToastCollector) create(enabled, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the toast is shown before invoke returns Unit.
        developerOptionsToastCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: true gives "Developer options enabled" and false gives "Developer options
        // disabled".
        Toast.makeText(this.searchActivity, "Developer options ".concat(this.enabled ? "enabled" : "disabled"), 0).show();
        return Unit.INSTANCE;
    }
}
