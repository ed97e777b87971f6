package se.tv4.shared.core.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsafeTransformFlow implements Flow {
    final Flow $this_unsafeTransform$inlined;

    public UnsafeTransformFlow(Flow flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The downstream collector is wrapped in a TransformingCollector. A suspension marker is
        // returned as is; any other result completes with w_2.a.
        Object object = this.$this_unsafeTransform$inlined.collect(new TransformingCollector(collector), continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
