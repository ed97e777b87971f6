/*
 * Suspend lambda run for each CombinedLoadStates of the recordings list. It publishes whether the
 * refresh load is in progress as a ProgressBarVisibility fragment result. It then switches between
 * the list and the no-recordings text, based on the adapter's item count and the append state.
 * Each value gets a fresh instance that holds the states in L$0, and the body never suspends.
 */
package app.recordings.list;

import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

import app.recordings.databinding.RecordingListBinding;

import androidx.core.os.BundleKt;

import app.recordings.adapter.RecordingListAdapter;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.view.ViewKt;

public final class RecordingsPagingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((RecordingsPagingCollector) create((CombinedLoadStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Pair[] pairArr = new Pair[1];
        CombinedLoadStates t_2Var = (CombinedLoadStates) this.L$0;
        // Only the refresh state counts; append or prepend loads in progress leave the flag false.
        boolean loading = t_2Var.getRefresh() instanceof LoadState.Loading;
        int i4 = RecordingListFragment.$r8$clinit;
        RecordingListFragment recordingListFragment = this.$fragment;
        recordingListFragment.getClass();
        ProgressBarVisibility progressBarVisibility = new ProgressBarVisibility(loading);
        pairArr[0] = new Pair("bundle_key_recording_list", progressBarVisibility);
        // The result goes out under request key REQUEST_KEY_RECORDING_LIST, with the
        // ProgressBarVisibility stored under bundle_key_recording_list; with no listener yet, the
        // fragment manager keeps only the latest result until one registers for that key.
        FragmentKt.setFragmentResult(recordingListFragment, "REQUEST_KEY_RECORDING_LIST", BundleKt.bundleOf(pairArr));
        LoadState u_2 = t_2Var.getAppend();
        // Example: 0 items with append NotLoading and end reached gives true; 0 items with append
        // still Loading, or 3 items, gives false and the list stays visible.
        boolean z2 = false;
        // The list is empty only when nothing is loaded and no more pages can follow
        if (this.$adapter.getItemCount() < 1 && (u_2 instanceof LoadState.NotLoading) && u_2.getEndOfPaginationReached()) {
            z2 = true;
        }
        TextView textView = ((RecordingListBinding) recordingListFragment.getBinding()).noRecordingsView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.noRecordingsView");
        // setVisible(false) makes a view GONE, so of the two views set here exactly one is
        // visible.
        ViewKt.setVisible(textView, z2);
        RecyclerView recyclerView = ((RecordingListBinding) recordingListFragment.getBinding()).recordingListView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recordingListView");
        ViewKt.setVisible(recyclerView, !z2);
        return Unit.INSTANCE;
    }
}
