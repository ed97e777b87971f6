package app.recordings.list;

import android.widget.TextView;

import androidx.paging.S_2;
import androidx.paging.T_2;
import androidx.paging.U_2;
import androidx.paging.t_2;
import androidx.recyclerview.widget.RecyclerView;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import com.bumptech.glide.c_2;

import ia.Function2;

import app.recordings.databinding.RecordingListBinding;

import T0.b_2;

import app.recordings.adapter.RecordingListAdapter;

import W9.Pair;
import W9.Unit;

import za.r0_2;

/**
 * For each value received, reports the loading flag through a fragment result. It then shows
 * either the empty-recordings text or the list, never both.
 */
public final class RecordingsPagingCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final RecordingListFragment $fragment;
    public final RecordingListAdapter $adapter;

    public RecordingsPagingCollector(Continuation continuation, RecordingListFragment recordingListFragment, RecordingListAdapter recordingListAdapter) {
        super(2, continuation);
        this.$fragment = recordingListFragment;
        this.$adapter = recordingListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordingsPagingCollector recordingsPagingCollector = new RecordingsPagingCollector(continuation, this.$fragment, this.$adapter);
        recordingsPagingCollector.L$0 = obj;
        return recordingsPagingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordingsPagingCollector) create((t_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        Pair[] pairArr = new Pair[1];
        t_2 t_2Var = (t_2) this.L$0;
        // loading comes only from the type of t_2Var.a. It is recomputed on every value, so the
        // bar follows each change.
        boolean loading = t_2Var.a instanceof S_2;
        int i4 = RecordingListFragment.$r8$clinit;
        RecordingListFragment recordingListFragment = this.$fragment;
        recordingListFragment.getClass();
        ProgressBarVisibility progressBarVisibility = new ProgressBarVisibility(loading);
        // This key and the request key below must match what the receiving side listens for, or
        // the update is dropped.
        pairArr[0] = new Pair("bundle_key_recording_list", progressBarVisibility);
        c_2.A(b_2.f(pairArr), recordingListFragment, "REQUEST_KEY_RECORDING_LIST");
        U_2 u_2 = t_2Var.c;
        boolean z2 = false;
        // The list is empty only when nothing is loaded and no more pages can follow
        if (this.$adapter.getItemCount() < 1 && (u_2 instanceof T_2) && u_2.a) {
            z2 = true;
        }
        // The empty text gets z2 and the list gets its negation, so the two views always receive
        // opposite flags.
        TextView textView = ((RecordingListBinding) recordingListFragment.getBinding()).noRecordingsView;
        T6.b_2.r(textView, "binding.noRecordingsView");
        r0_2.R2(textView, z2);
        RecyclerView recyclerView = ((RecordingListBinding) recordingListFragment.getBinding()).recordingListView;
        T6.b_2.r(recyclerView, "binding.recordingListView");
        r0_2.R2(recyclerView, !z2);
        return Unit.a;
    }
}
