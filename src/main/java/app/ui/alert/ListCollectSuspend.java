package app.ui.alert;

import java.util.List;

public final class ListCollectSuspend extends ca.i_2 implements ia.e_2 {
    public final ia.c_2 $block;
    public Object listValue;

    public ListCollectSuspend(aa.e_2 continuation, ia.c_2 block) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final aa.e_2 create(Object obj, aa.e_2 continuation) {
        // Each create returns a fresh instance carrying obj, so no instance is reused across
        // lists.
        ListCollectSuspend listCollectSuspend = new ListCollectSuspend(continuation, this.$block);
        listCollectSuspend.listValue = obj;
        return listCollectSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListCollectSuspend listCollectSuspend = (ListCollectSuspend) create((List) obj, (aa.e_2) continuation);
        W9.w_2 unit = W9.w_2.a;
        // The block runs synchronously here, and invoke always returns unit, never a suspension
        // marker.
        listCollectSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 coroutineSuspended = ba.a_2.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        this.$block.invoke((List) this.listValue);
        return W9.w_2.a;
    }
}
