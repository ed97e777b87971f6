package app.recordings.list;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.E_2;
import androidx.paging.O_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m1_2;

import J6.h_2;

import aa.Continuation;

import app.player.PlayerFactory;

import app.recordings.paging.PagingState;

import app.recordings.params.RecordingParameters;

import app.recordings.databinding.RecordingListBinding;

import app.recordings.adapter.RecordingDividerDecoration;
import app.recordings.adapter.RecordingListAdapter;

import app.recordings.StoreOwnerProvider;
import app.recordings.ViewModelInitializer;

import app.ui.base.BindingFragment;

import W9.Lazy;
import W9.LazyThreadSafetyMode;

/**
 * Lists recordings with paging. Its parameters come only from the arguments bundle under
 * recording_parameters_data.
 */
public final class RecordingListFragment extends BindingFragment {
    public static final int $r8$clinit;
    public RecordingListAdapter recordingListAdapter;
    public RecordingParameters parameters;
    /**
     * NONE lazies give no thread guarantee, so these view models should be read from the main
     * thread. bindingHolder uses SYNCHRONIZED instead.
     */
    public final Lazy recordingViewModel = G6.d_2.t0(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 4), 3));
    public final Lazy playbackViewModel = G6.d_2.t0(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 2), 1));
    public final Lazy sortOptionsViewModel = G6.d_2.t0(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new StoreOwnerProvider(this, 3), 2));
    public final Lazy bindingHolder = G6.d_2.t0(LazyThreadSafetyMode.SYNCHRONIZED, new PlayerFactory(this, 18));

    // Read by the collectors so that this class is initialized first
    static {
        $r8$clinit = 0;
    }

    public RecordingListFragment() {
        super(AppLifecycleObserver.INSTANCE);
        G6.d_2.t0(LazyThreadSafetyMode.SYNCHRONIZED, new PlayerFactory(this, 19));
    }

    public final RecordingListViewModel getRecordingViewModel() {
        return (RecordingListViewModel) this.recordingViewModel.getValue();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordingListAdapter recordingListAdapter = new RecordingListAdapter();
        recordingListAdapter.primaryHolder = new RecordingListHolder(this);
        recordingListAdapter.secondaryHolder = new RecordingListHolder(this);
        this.recordingListAdapter = recordingListAdapter;
        // A missing bundle, a missing key or a value of another type all end in
        // IllegalStateException. The fragment cannot start without RecordingParameters.
        Bundle arguments = getArguments();
        Parcelable parcelable = arguments != null ? arguments.getParcelable("recording_parameters_data") : null;
        if (!(parcelable instanceof RecordingParameters)) {
            parcelable = null;
        }
        if (parcelable == null) {
            throw new IllegalStateException("Incorrect recording parameters provided. Please use newInstance.");
        }
        this.parameters = (RecordingParameters) parcelable;
        // The view model gets the parameters on every onCreate, including after the fragment is
        // recreated.
        RecordingListViewModel recordingListViewModel = getRecordingViewModel();
        RecordingParameters recordingParameters = this.parameters;
        if (recordingParameters != null) {
            recordingListViewModel.updateParameters(recordingParameters);
        } else {
            T6.b_2.W("parameters");
            throw null;
        }
    }

    public void onResume() {
        super.onResume();
        // invalidator may be null. When present, a() is called on every resume.
        O_2 o_2 = ((PagingState) getRecordingViewModel().state).invalidator;
        if (o_2 != null) {
            o_2.a();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        T6.b_2.s(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = ((RecordingListBinding) getBinding()).recordingListView;
        // setHasFixedSize(true) relies on adapter changes never changing the RecyclerView's own
        // size.
        recyclerView.g(new RecordingDividerDecoration());
        recyclerView.setHasFixedSize(true);
        RecordingListAdapter recordingListAdapter = this.recordingListAdapter;
        if (recordingListAdapter == null) {
            T6.b_2.W("recordingListAdapter");
            throw null;
        }
        // The load-state collector is registered before the adapter is attached. Every collector
        // here is tied to getViewLifecycleOwner, so they follow the view, not the fragment.
        m1_2.z(getViewLifecycleOwner()).a(new LoadStateCollector((Continuation) null, this, recordingListAdapter));
        recyclerView.setAdapter(recordingListAdapter);
        h_2.c0(m1_2.z(getViewLifecycleOwner()), null, 0, new RecordingsLaunchCollector(this, null), 3);
        m1_2.z(getViewLifecycleOwner()).a(new RecordingsLifecycleCollector(this, null));
        m1_2.z(getViewLifecycleOwner()).a(new RecordingsStateCollector(this, null));
        E_2 e_2W = m1_2.z(getViewLifecycleOwner());
        h_2.c0(e_2W, null, 0, new B_2(e_2W, new RecordingsSharedFlowCollector(this, null), null), 3);
        m1_2.z(getViewLifecycleOwner()).a(new RecordingsEventCollector(this, null));
    }
}
