package app.coroutines;

import app.coroutines.core.Continuation;
import app.coroutines.impl.BaseContinuation;

/* Continuation for PinResetter.resetPin */
public final class StateMachineContinuation extends BaseContinuation {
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
        // The sign bit marks a resumption and the low bits keep the state number. result is stored
        // first so re-entry sees it.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.resetPin(this);
    }
}
