/*
 * Suspend lambda that reacts to RecordingListEvent values for a RecordingListFragment. Each value
 * gets a fresh instance through create, and when the value is an UpdateRecordingsPagingData, its
 * PagingData is submitted to the fragment's adapter against the fragment's view lifecycle. Other
 * event types pass through with no effect, and the body never suspends.
 */
package app.recordings.list;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import app.recordings.adapter.RecordingListAdapter;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class PagingDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event handed to create; invokeSuspend reads it once.
     */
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
        // The first argument is cast to RecordingListEvent, so a value of any other type fails
        // here with ClassCastException before the body runs.
        return ((PagingDataCollector) create((RecordingListEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the event is read.
        kotlin.ResultKt.throwOnFailure(obj);
        RecordingListEvent recordingListEvent = (RecordingListEvent) this.L$0;
        int i4 = RecordingListFragment.$r8$clinit;
        // getClass on the captured fragment throws NullPointerException if it is null, before any
        // adapter access.
        this.$fragment.getClass();
        if (recordingListEvent instanceof UpdateRecordingsPagingData) {
            PagingData b1_2Var = ((UpdateRecordingsPagingData) recordingListEvent).pagingData;
            RecordingListAdapter recordingListAdapter = this.$fragment.recordingListAdapter;
            // The adapter is assigned in the fragment's onCreate; an event that arrives earlier
            // ends in an uninitialized-property exception.
            if (recordingListAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordingListAdapter");
                throw null;
            }
            // The view lifecycle, not the fragment's own, scopes the submitted data to the current
            // view; getViewLifecycleOwner throws IllegalStateException when no view exists.
            Lifecycle lifecycle = this.$fragment.getViewLifecycleOwner().getLifecycle();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b1_2Var, "pagingData");
            recordingListAdapter.submitData(lifecycle, b1_2Var);
        }
        return Unit.INSTANCE;
    }
}
