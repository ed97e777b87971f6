/*
 * Coroutine body that runs an action once if a Compose boolean state is true at the moment it
 * executes. create copies the action and the state into a new instance for each launch. invoke
 * creates that instance and runs it immediately with Unit, and invokeSuspend checks the flag and
 * returns without suspending.
 */
package postergrid;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final MutableState condition;

    public ConditionalAction(Function0 action, MutableState condition, Continuation continuation) {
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
        // The first argument must be a CoroutineScope; it is cast and then dropped.
        ConditionalAction conditionalAction = (ConditionalAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read when the body runs, not when the lambda is built, and a null value
        // fails on unboxing.
        if (((Boolean) condition.getValue()).booleanValue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
