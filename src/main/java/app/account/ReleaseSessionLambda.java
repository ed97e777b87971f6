/*
 * Two-argument coroutine body that calls refreshIfOnline on the SubscriptionViewModel it holds and
 * finishes with Unit. create builds a fresh copy bound to a new completion. invoke builds that
 * copy and runs its body at once. The body never suspends, so invoke always returns Unit.
 */
package app.account;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import account.SubscriptionViewModel;

public final class ReleaseSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel session;

    public ReleaseSessionLambda(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.session = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ReleaseSessionLambda releaseSessionLambda = new ReleaseSessionLambda(this.session, completion);
        return releaseSessionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and otherwise unused, so a non-scope
        // argument throws ClassCastException here.
        final ReleaseSessionLambda lambda = (ReleaseSessionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work, so refreshIfOnline runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.session.refreshIfOnline();
        return Unit.INSTANCE;
    }
}
