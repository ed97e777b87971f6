/*
 * Continuation for ContactKeyManager.requestContactKey. invokeSuspend keeps the resumed value in
 * result and sets the sign bit of labelBits before it calls back into the manager.
 */
package coroutines;

import coroutineapi.Continuation;

import coroutineimpl.ContinuationImpl;

public final class StateSuspendImpl extends ContinuationImpl {
    public final ContactKeyManager handler;
    public Object result;
    public int labelBits;

    public StateSuspendImpl(ContactKeyManager contactKeyManager, Continuation continuation) {
        super(continuation);
        this.handler = contactKeyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters the suspend member of the same handler captured at construction.
        return this.handler.requestContactKey(this);
    }
}
