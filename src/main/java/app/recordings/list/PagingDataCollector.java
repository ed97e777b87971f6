package app.recordings.list;

import androidx.lifecycle.y_2;
import androidx.paging.b1_2;
import androidx.paging.e1_2;
import androidx.paging.f_2;
import androidx.paging.g_2;

import com.google.android.gms.internal.measurement.h1_2;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import ia.Function2;

import J6.h_2;

import W9.Unit;

/**
 * Forwards paging data from UpdateRecordingsPagingData events to the adapter. Every other
 * RecordingListEvent is ignored.
 */
public final class PagingDataCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final RecordingListFragment $fragment;

    public PagingDataCollector(RecordingListFragment recordingListFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = recordingListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PagingDataCollector pagingDataCollector = new PagingDataCollector(this.$fragment, continuation);
        pagingDataCollector.L$0 = obj;
        return pagingDataCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagingDataCollector) create((RecordingListEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        RecordingListEvent recordingListEvent = (RecordingListEvent) this.L$0;
        int i4 = RecordingListFragment.$r8$clinit;
        this.$fragment.getClass();
        if (recordingListEvent instanceof UpdateRecordingsPagingData) {
            b1_2 b1_2Var = ((UpdateRecordingsPagingData) recordingListEvent).pagingData;
            e1_2 recordingListAdapter = this.$fragment.recordingListAdapter;
            // A null adapter means onCreate has not run yet, and this branch throws.
            if (recordingListAdapter == null) {
                T6.b_2.W("recordingListAdapter");
                throw null;
            }
            y_2 lifecycle = this.$fragment.getViewLifecycleOwner().getLifecycle();
            T6.b_2.s(lifecycle, "lifecycle");
            T6.b_2.s(b1_2Var, "pagingData");
            g_2 g_2Var = recordingListAdapter.b;
            g_2Var.getClass();
            // The submission is launched on the view lifecycle. incrementAndGet gives each
            // submission a new, higher number than the ones before.
            h_2.c0(h1_2.G(lifecycle), null, 0, new f_2(g_2Var, g_2Var.g.incrementAndGet(), b1_2Var, null), 3);
        }
        return Unit.a;
    }
}
