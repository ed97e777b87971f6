/*
 * Suspend lambda that takes a ReminderRecord and stores it as the current value of
 * PermissionViewModel's state flow. create builds a fresh copy holding the incoming value, invoke
 * runs that copy right away, and invokeSuspend does the single write. The body never suspends.
 */
package app.notify;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import reminders.ReminderRecord;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final PermissionViewModel viewModel;

    public StateCollector(PermissionViewModel permissionViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the incoming value and the continuation.
        super(2, continuation);
        this.viewModel = permissionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the value received by one call is never overwritten
        // by the next.
        StateCollector stateCollector = new StateCollector(this.viewModel, continuation);
        stateCollector.input = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ReminderRecord or null, or the cast throws.
        StateCollector stateCollector = (StateCollector) create((ReminderRecord) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend can be ignored because the body always finishes and returns
        // Unit.
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failed result, the failure is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        ReminderRecord reminderRecord = (ReminderRecord) this.input;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Each record replaces the previous state, including null, and observers of state see the
        // new value.
        mutableStateFlow.setValue(reminderRecord);
        return Unit.INSTANCE;
    }
}
