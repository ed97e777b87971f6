/*
 * Holds the suspended state of PinResetter.resetPin: on resume, invokeSuspend stores the value in
 * result, sets the sign bit of stateIndex, and calls resetPin again with this object.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for PinResetter.resetPin */
public final class StateMachineContinuation extends ContinuationImpl {
    public final PinResetter owner;
    public int stateIndex;
    public PinResetter parent;
    public Object result;

    public StateMachineContinuation(PinResetter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.resetPin(this);
    }
}
