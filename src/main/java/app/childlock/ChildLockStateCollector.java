package app.childlock;

import androidx.compose.runtime.l0_2;

import app.pin.Dismissed;
import app.pin.Result;
import app.pin.WrongPin;

import wa.A_2;

/**
 * Applies a PIN result. Dismissed hides the state and calls onDismiss. WrongPin and Error clear
 * the message and store a different int each. Any other result changes nothing.
 */
public final class ChildLockStateCollector extends ca.i_2 implements ia.e_2 {
    public final Result result;
    public final ia.a_2 onDismiss;
    public final l0_2 visibleState;
    public final l0_2 messageState;

    public ChildLockStateCollector(Result result, ia.a_2 action, l0_2 mutableState, l0_2 mutableState2, aa.e_2 continuation) {
        this.result = result;
        this.onDismiss = action;
        this.visibleState = mutableState;
        this.messageState = mutableState2;
        super(2, continuation);
    }

    @Override
    public final aa.e_2 create(Object obj, aa.e_2 continuation) {
        l0_2 visible = this.visibleState;
        l0_2 message = this.messageState;
        return new ChildLockStateCollector(this.result, this.onDismiss, visible, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit.
        ChildLockStateCollector collector = (ChildLockStateCollector) create((A_2) obj, (aa.e_2) obj2);
        W9.w_2 unit = W9.w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 suspended = ba.a_2.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        Result result = this.result;
        boolean z = result instanceof Dismissed;
        l0_2 visible = this.visibleState;
        if (z) {
            // The state is cleared before onDismiss runs, so the callback already sees it hidden.
            visible.setValue(null);
            this.onDismiss.invoke();
        } else {
            boolean z1 = result instanceof WrongPin;
            l0_2 message = this.messageState;
            if (z1) {
                // The message is emptied so that only the int set next describes the failure.
                message.setValue("");
                visible.setValue(new Integer(2132083684));
            } else if (result instanceof app.pin.Error) {
                message.setValue("");
                visible.setValue(new Integer(2132083013));
            }
        }
        return W9.w_2.a;
    }
}
