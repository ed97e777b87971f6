package app.recordings;

import androidx.lifecycle.ViewModel;
import androidx.paging.y0_2;

import app.recordingsdata.RecordingsRepository;
import app.pubsub.AnalyticsTracker;

import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Loads the recordings and follows the quota. Both pipelines are started once, from the
 * constructor.
 */
public final class RecordingsListViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public final MutableSharedFlow requestFlow;
    public final RecordingsRepository repository;
    public final StateFlow readOnlyState;
    public final MutableStateFlow stateFlow;
    public final AnalyticsTracker quotaSource;
    public final ya.e_2 requestChannel;
    public final LinkedHashMap fragmentCache;
    public Job quotaJob;

    public RecordingsListViewModel(RecordingsRepository recordingsRepository, AnalyticsTracker analyticsTracker) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        super();
        this.repository = recordingsRepository;
        this.dispatcher = dispatcher;
        this.quotaSource = analyticsTracker;
        ya.e_2 channel = T6.b_2.a(-2, null, 6);
        this.requestChannel = channel;
        // Same buffer settings as filterEvents in RecordingsViewModel.
        this.requestFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // Tab fragments are cached here by tab id, so they live as long as this view model.
        this.fragmentCache = new LinkedHashMap();
        // Starts at null; NpvrQuotaLoader reads each value as an NpvrQuota, so null means no quota
        // job.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = state;
        this.readOnlyState = FlowKt.asStateFlow(state);
        Aa.n_2 requests = G6.d_2.i1(this.requestFlow, new y0_2(null, this, 6));
        // Each emission on requestFlow drives RecordingsListLoader through the y0_2 mapping.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onEach(requests, new RecordingsListLoader(this, null)), this.dispatcher), ViewModelKt.getViewModelScope(this));
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onEach(state, new NpvrQuotaLoader(this, null)), this.dispatcher), ViewModelKt.getViewModelScope(this));
    }
}
