/*
 * Saved frame for a suspended FlowCollector.emit call, keeping the collector, the last result and
 * a label. Resuming calls emit again on the same collector with null and this frame.
 */
package flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label flags the frame as resumed for the re-entered call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
