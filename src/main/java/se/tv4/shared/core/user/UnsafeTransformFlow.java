/*
 * Wraps an upstream object and hands its collect a TransformingCollector around the caller's
 * collector. A COROUTINE_SUSPENDED result is passed straight back; any other result becomes w_2.a.
 */
package se.tv4.shared.core.user;

import W9.w_2;

public final class UnsafeTransformFlow implements za.l_2 {
    final za.l_2 $this_unsafeTransform$inlined;

    public UnsafeTransformFlow(za.l_2 flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public Object collect(za.m_2 collector, aa.e_2 continuation) {
        Object object = this.$this_unsafeTransform$inlined.collect(new TransformingCollector(collector), continuation);
        if (object == ba.a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return w_2.a;
    }
}
