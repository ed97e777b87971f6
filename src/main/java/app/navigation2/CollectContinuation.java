/*
 * Continuation that resumes a DeepLinkResolver's resolveDeepLink. On resumption it stores the
 * result and sets the sign bit of label while keeping its lower bits. It then calls
 * resolveDeepLink again with a null first argument and itself.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending call of a DeepLinkResolver.
 */
public final class CollectContinuation extends ContinuationImpl {

    public final DeepLinkResolver collector;
    public DeepLinkResolver pendingCollector;

    public Object result;

    public int label;

    public CollectContinuation(DeepLinkResolver deepLinkResolver, Continuation continuation) {
        super(continuation);
        this.collector = deepLinkResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return (this.collector).resolveDeepLink(null, this);
    }
}
