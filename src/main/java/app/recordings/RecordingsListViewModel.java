/*
 * Owns the recordings loading state and the per-tab fragment cache, and runs two pipelines in
 * viewModelScope on the IO dispatcher. One turns requests on requestFlow into page loads. The
 * other watches stateFlow and keeps the quota subscription in quotaJob current. Both stop when the
 * view model is cleared.
 */
package app.recordings;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;

import app.recordingsdata.RecordingsRepository;
import app.pubsub.AnalyticsTracker;

import java.util.LinkedHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecordingsListViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public final MutableSharedFlow requestFlow;
    public final RecordingsRepository repository;
    public final StateFlow readOnlyState;
    public final MutableStateFlow stateFlow;
    public final AnalyticsTracker quotaSource;
    public final kotlinx.coroutines.channels.Channel requestChannel;
    public final LinkedHashMap fragmentCache;
    public Job quotaJob;

    public RecordingsListViewModel(RecordingsRepository recordingsRepository, AnalyticsTracker analyticsTracker) {
        super();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = recordingsRepository;
        this.dispatcher = dispatcher;
        this.quotaSource = analyticsTracker;
        kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.requestChannel = channel;
        // One replayed value with DROP_OLDEST lets tryEmit always succeed, and a burst of requests
        // keeps only the newest.
        this.requestFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        // Keyed by tab id and filled and reused by RecordingsStateCollector; because it lives in
        // the view model, cached list fragments outlive the fragment's view.
        this.fragmentCache = new LinkedHashMap();
        // Starts as null, which NpvrQuotaLoader treats as no quota; readOnlyState exposes the same
        // flow without write access.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = state;
        this.readOnlyState = FlowKt.asStateFlow(state);
        // transformLatest cancels a page request that is still running when a new request is
        // emitted.
        kotlinx.coroutines.flow.Flow requests = FlowKt.transformLatest(this.requestFlow, new RecordingsPageRequest(null, this));
        // Each emission on requestFlow drives RecordingsListLoader through the page request (transformLatest).
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(requests, new RecordingsListLoader(this, null)), this.dispatcher), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // Each stateFlow value goes to NpvrQuotaLoader on the IO dispatcher.
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(state, new NpvrQuotaLoader(this, null)), this.dispatcher), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }
}
