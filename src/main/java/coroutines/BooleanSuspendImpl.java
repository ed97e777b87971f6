/*
 * Continuation for InputPredicate.validate. When resumed, it keeps the incoming value in result,
 * sets the sign bit of labelBits and calls validate(false, this) again on the same predicate.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import textinput.InputPredicate;

public final class BooleanSuspendImpl extends ContinuationImpl {
    public Object result;
    public final InputPredicate predicate;

    public BooleanSuspendImpl(InputPredicate predicate, Continuation continuation) {
        super(continuation);
        this.predicate = predicate;
    }

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return predicate.validate(false, this);
    }
}
