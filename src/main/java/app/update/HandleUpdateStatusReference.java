/*
 * Invoke casts the bound receiver to UpdateController and forwards the status and continuation to
 * its handleUpdateStatus, returning its result unchanged.
 */
package app.update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import se.tv4.shared.core.update.UpdateStatus;

/**
 * The reference UpdateController::handleUpdateStatus, as the status flow's onEach action.
 */
public final class HandleUpdateStatusReference extends FunctionReferenceImpl implements Function2 {

    /**
     * FunctionReferenceImpl stores receiver as the bound object that invoke later reads.
     */
    public HandleUpdateStatusReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object status, Object continuation) {
        // A receiver that is not an UpdateController, or a status that is not an UpdateStatus,
        // throws ClassCastException here.
        return ((UpdateController) this.receiver).handleUpdateStatus((UpdateStatus) status, (Continuation<? super Unit>) continuation);
    }
}
