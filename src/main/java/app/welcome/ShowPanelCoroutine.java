/*
 * Suspend lambda that answers each PageEvent by reloading the welcome page of the captured
 * WelcomeFragment; the event itself is never read. invoke makes a fresh instance per call through
 * create and runs it at once, and invokeSuspend never suspends, always returning Unit after the
 * reload.
 */
package app.welcome;

import companions.SharedCompanion;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import events.PageEvent;

public final class ShowPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeFragment this$0;

    public ShowPanelCoroutine(WelcomeFragment welcomeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = welcomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowPanelCoroutine) create((PageEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPanelCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Rethrows if resumed with a failure, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        SharedCompanion companion = WelcomeFragment.companion;
        this.this$0.navigateToWelcomePage();
        return unit;
    }
}
