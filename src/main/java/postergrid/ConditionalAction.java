package postergrid;

import core.Unit;

import androidx.compose.runtime.l0_2;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import functions.Action;
import functions.Action2;

import results.ResultKt;

import scopes.DeepLinkScope;

/**
 * Runs action once if condition is true at the moment the coroutine executes. It never suspends.
 */
public final class ConditionalAction extends SuspendLambda implements Action2 {
    public final Action action;
    public final l0_2 condition;

    public ConditionalAction(Action action, l0_2 condition, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalAction(action, condition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalAction conditionalAction = (ConditionalAction) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The condition is read when the coroutine runs, and unboxing assumes it holds a non-null
        // Boolean.
        if (((Boolean) condition.getValue()).booleanValue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
