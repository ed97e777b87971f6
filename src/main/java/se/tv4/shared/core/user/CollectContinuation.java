/*
 * Suspension state for TransformingCollector.emit. When resumed, it stores the result, sets the
 * top bit of label and calls emit again with itself.
 */
package se.tv4.shared.core.user;

public final class CollectContinuation extends ca.c_2 {
    Object L$0;
    int label;
    Object result;
    final TransformingCollector this$0;

    public CollectContinuation(TransformingCollector transformingCollector, aa.e_2 continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
