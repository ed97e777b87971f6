package app.navigation2;

import app.config.ConfigSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.navigation3.NavigationState;
import kotlin.ResultKt;

import se.fennerel.teliaplay.mobile.KidsNavigationActivity;
import se.tv4.shared.mobile.constant.NavigationDestination;

/**
 * Suspend lambda that navigates to the profile switch settings in the KidsNavigationActivity
 * when the config source is enabled and the received flag is set.
 *
 */
public final class KidsProfileSwitchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create sets this from the emitted Boolean. An instance built directly by the constructor
     * leaves it false.
     */
    public boolean enabled;
    public final KidsNavigationActivity activity;
    public KidsProfileSwitchLambda(final KidsNavigationActivity kidsNavigationActivity,
                                     final Continuation continuation) {
        super(2, continuation);
        activity = kidsNavigationActivity;
    }

    /**
     * Runs synchronously. Each emission gets a fresh copy, its result is dropped, and Unit is
     * always returned. A null emission fails when unboxed.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Cast object to Boolean and object2 to Continuation
        boolean z = (boolean) ((Boolean) object); // This will unbox the Boolean
        Continuation o = (Continuation) object2;

        // Call the create method and store the result as KidsProfileSwitchLambda
        KidsProfileSwitchLambda switchLambda = (KidsProfileSwitchLambda) create(z, o);

        Unit unit = Unit.INSTANCE;
        switchLambda.invokeSuspend(unit);

        return unit;
    }
    @Override
    public final Continuation create(Object bool, Continuation completion) {

        KidsProfileSwitchLambda switchLambda = new KidsProfileSwitchLambda(activity, completion);

        switchLambda.enabled = (Boolean) bool;

        return switchLambda;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;

        // Navigation needs both the config source and the emitted value to be true. Otherwise
        // nothing happens.
        if (((ConfigSource) activity.searchViewModelLazy.getValue()).isEnabled() && enabled) {

            NavigationState.navigate(activity.getMainViewModel(), new NavigationDestination.Settings.SwitchProfile(true));
        }
        return Unit.INSTANCE;
    }
}
