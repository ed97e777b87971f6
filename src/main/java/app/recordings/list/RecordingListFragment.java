/*
 * Fragment that shows a paged list of recordings for the RecordingParameters given in its
 * arguments. onCreate builds the adapter and hands the parameters to the view model. onViewCreated
 * wires the RecyclerView and starts collector coroutines in the view lifecycle scope, and those
 * collectors read and replace the parameters field and use the adapter. onResume invalidates the
 * current paging source so the pager reloads from a new one. The adapter and parameters must be
 * set by onCreate before any collector touches them.
 */
package app.recordings.list;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import app.player.PlayerFactory;

import app.recordings.paging.PagingState;

import app.recordings.params.RecordingParameters;

import app.recordings.databinding.RecordingListBinding;

import app.recordings.adapter.RecordingDividerDecoration;
import app.recordings.adapter.RecordingListAdapter;

import app.recordings.StoreOwnerProvider;
import app.recordings.ViewModelInitializer;

import base.BindingFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class RecordingListFragment extends BindingFragment {
    public static final int $r8$clinit;
    /**
     * Created once in onCreate and attached again in each onViewCreated, so the same adapter
     * survives view recreation.
     */
    public RecordingListAdapter recordingListAdapter;
    /**
     * Replaced by the sort option collectors when an option changes; SelectedOptionCollector also
     * pushes the new value to the view model, while SortOptionsCollector only stores it here.
     */
    public RecordingParameters parameters;
    /**
     * NONE mode skips locking, so these three view models must be read from one thread only, as
     * the main-thread lifecycle callbacks and lifecycleScope collectors do.
     */
    public final Lazy recordingViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 4), 31));
    public final Lazy playbackViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 2), 32));
    public final Lazy sortOptionsViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 3), 29));
    /**
     * SYNCHRONIZED mode, unlike the view models above, guards creation with a lock.
     */
    public final Lazy bindingHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PlayerFactory(this, 18));

    // Read by the collectors so that this class is initialized first
    static {
        $r8$clinit = 0;
    }

    public RecordingListFragment() {
        super(AppLifecycleObserver.INSTANCE);
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PlayerFactory(this, 19));
    }

    public final RecordingListViewModel getRecordingViewModel() {
        return (RecordingListViewModel) this.recordingViewModel.getValue();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordingListAdapter recordingListAdapter = new RecordingListAdapter();
        // Each holder slot gets its own RecordingListHolder pointing back at this fragment.
        recordingListAdapter.primaryHolder = new RecordingListHolder(this);
        recordingListAdapter.secondaryHolder = new RecordingListHolder(this);
        this.recordingListAdapter = recordingListAdapter;
        Bundle arguments = getArguments();
        // Missing arguments, a missing key and a value of another type all leave parcelable null
        // and end in the same IllegalStateException below.
        Parcelable parcelable = arguments != null ? arguments.getParcelable("recording_parameters_data") : null;
        if (!(parcelable instanceof RecordingParameters)) {
            parcelable = null;
        }
        if (parcelable == null) {
            throw new IllegalStateException("Incorrect recording parameters provided. Please use newInstance.");
        }
        this.parameters = (RecordingParameters) parcelable;
        RecordingListViewModel recordingListViewModel = getRecordingViewModel();
        RecordingParameters recordingParameters = this.parameters;
        // parameters was just assigned a non-null value, so the view model receives it here.
        if (recordingParameters != null) {
            recordingListViewModel.updateParameters(recordingParameters);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("parameters");
            throw null;
        }
    }

    public void onResume() {
        super.onResume();
        // The cast requires the view model's state to be a PagingState; when its invalidator is
        // null, nothing is invalidated.
        InvalidatingPagingSourceFactory o_2 = ((PagingState) getRecordingViewModel().state).invalidator;
        if (o_2 != null) {
            o_2.invalidate();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = ((RecordingListBinding) getBinding()).recordingListView;
        recyclerView.addItemDecoration(new RecordingDividerDecoration());
        // Fixed size lets RecyclerView skip a full layout when adapter contents change, which
        // holds only while those changes never alter the view's own size.
        recyclerView.setHasFixedSize(true);
        RecordingListAdapter recordingListAdapter = this.recordingListAdapter;
        if (recordingListAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordingListAdapter");
            throw null;
        }
        // The load-state collector starts before the adapter is attached; every coroutine launched
        // here runs in the view lifecycle scope and is cancelled when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new LoadStateCollector((Continuation) null, this, recordingListAdapter));
        recyclerView.setAdapter(recordingListAdapter);
        // launch starts this collector at once and keeps it running while the view exists, whereas
        // the launchWhenStarted ones pause whenever the view drops below STARTED.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingsLaunchCollector(this, null));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new RecordingsLifecycleCollector(this, null));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new RecordingsStateCollector(this, null));
        LifecycleCoroutineScope e_2W = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // Runs only while the view is at least RESUMED, pausing whenever it drops below.
        e_2W.launchWhenResumed(new RecordingsSharedFlowCollector(this, null));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new RecordingsEventCollector(this, null));
    }
}
