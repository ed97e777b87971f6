/*
 * A continuation whose resumption starts the FlowProcessor's flowProcessing routine as a new
 * coroutine. resumeWith wraps a reference to that routine in a continuation bound to the
 * processor, picks its form from the processor's context, and then hands it on to be run. Any
 * throwable raised on the way is reported through the processor's own resumeWith and then
 * rethrown.
 */
package app.flow;

import aa.j_2;
import aa.k_2;

public final class FlowContinuation implements aa.e_2 {
    public final j_2 context;
    /**
     * The processor whose flowProcessing routine is started on every resume; it also acts as the
     * completion for that routine.
     */
    public final FlowProcessor flowState;

    public FlowContinuation(j_2 context, FlowProcessor flowProcessor) {
        this.context = context;
        this.flowState = flowProcessor;
    }

    @Override
    public final j_2 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        FlowProcessor flowProcessor = this.flowState;
        // Function reference of arity 1 to FlowProcessor.flowProcessing, carrying its JVM
        // signature, so the routine can be run as a coroutine body.
        FlowProcessingReference flowProcessingReference = new FlowProcessingReference(1, flowProcessor, FlowProcessor.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        try {
            T6.b_2.s(flowProcessor, "completion");
            aa.e_2 continuation;
            if ((Object) flowProcessingReference instanceof ca.a_2) {
                continuation = ((ca.a_2) (Object) flowProcessingReference).create(flowProcessor);
            } else {
                j_2 processorContext = flowProcessor.context;
                // When the processor's context is the k_2.d value, the two-argument form is built;
                // any other context is passed along as a third argument.
                continuation = processorContext == k_2.d ? new ba.b_2(flowProcessor, flowProcessingReference) : new ba.c_2(flowProcessor, processorContext, flowProcessingReference);
            }
            Ba.a_2.N0(G6.d_2.i0(continuation), W9.w_2.a);
        } catch (Throwable throwable) {
            // Report the failure to the processor before rethrowing
            flowProcessor.resumeWith(A8.d_2.w(throwable));
            throw throwable;
        }
    }
}
