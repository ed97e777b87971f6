package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class FlowContinuation implements Continuation {
    public final CoroutineContext context;
    public final FlowProcessor flowState;

    public FlowContinuation(CoroutineContext context, FlowProcessor flowProcessor) {
        this.context = context;
        this.flowState = flowProcessor;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        FlowProcessor flowProcessor = this.flowState;
        // Wraps flowProcessing as a callable reference bound to this processor, which also serves
        // as the completion.
        FlowProcessingReference flowProcessingReference = new FlowProcessingReference(1, flowProcessor, FlowProcessor.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowProcessor, "completion");
            Continuation continuation;
            // When the reference offers a create factory, that factory builds the continuation
            // directly.
            if ((Object) flowProcessingReference instanceof BaseContinuationImpl) {
                continuation = ((BaseContinuationImpl) (Object) flowProcessingReference).create(flowProcessor);
            } else {
                CoroutineContext processorContext = flowProcessor.context;
                // Otherwise the reference is wrapped, and comparing the processor context with
                // k_2.d selects which wrapper type is used.
                continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(flowProcessingReference, flowProcessor);
            }
            Ba.a_2.N0(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), kotlin.Unit.INSTANCE);
        } catch (Throwable throwable) {
            // Report the failure to the processor before rethrowing
            flowProcessor.resumeWith(kotlin.ResultKt.createFailure(throwable));
            throw throwable;
        }
    }
}
