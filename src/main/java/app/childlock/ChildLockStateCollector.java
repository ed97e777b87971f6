/*
 * Reacts once to a PIN entry Result inside a coroutine, updating two Compose states and possibly
 * calling onDismiss. create copies the captured result, callback and states into a fresh instance,
 * and invoke runs the body directly and returns Unit. A Dismissed result clears visibleState and
 * then calls onDismiss. WrongPin and app.pin.Error each reset messageState to an empty string and
 * store their own fixed integer in visibleState. Any other Result leaves both states untouched.
 */
package app.childlock;

import androidx.compose.runtime.MutableState;

import app.pin.Dismissed;
import app.pin.Result;
import app.pin.WrongPin;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChildLockStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final Function0 onDismiss;
    public final MutableState visibleState;
    public final MutableState messageState;

    public ChildLockStateCollector(Result result, Function0 action, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.onDismiss = action;
        this.visibleState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState visible = this.visibleState;
        MutableState message = this.messageState;
        return new ChildLockStateCollector(this.result, this.onDismiss, visible, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChildLockStateCollector collector = (ChildLockStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        Result result = this.result;
        boolean z = result instanceof Dismissed;
        MutableState visible = this.visibleState;
        if (z) {
            // visibleState is cleared before onDismiss runs, so the callback already sees the null
            // value.
            visible.setValue(null);
            this.onDismiss.invoke();
        } else {
            boolean z1 = result instanceof WrongPin;
            MutableState message = this.messageState;
            if (z1) {
                message.setValue("");
                // The message is reset first and the integer stored second; this branch and the
                // Error branch differ only in that integer.
                visible.setValue(new Integer(2132083684));
            } else if (result instanceof app.pin.Error) {
                message.setValue("");
                visible.setValue(new Integer(2132083013));
            }
        }
        return Unit.INSTANCE;
    }
}
