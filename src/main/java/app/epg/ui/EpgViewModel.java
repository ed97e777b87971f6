package app.epg.ui;

import androidx.lifecycle.ViewModel;

import java.time.ZonedDateTime;

import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository;

import app.ranges.TimeRange;

import app.flow.Flow;
import app.flow.MutableStateFlow;
import app.flow.ViewUtils;

import app.config.ConfigSource;

import app.flowops.FlowKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * epgState and epgStateFlow are the same MutableStateFlow instance.
 */
public final class EpgViewModel extends ViewModel {
    public final EpgRepository repository;
    public final MutableStateFlow epgState;
    public final MutableStateFlow epgStateFlow;
    public final MutableStateFlow timeRange;

    public EpgViewModel(EpgRepository epgRepository, ConfigSource configSource) {
        this.repository = epgRepository;
        // Initial state: no EPG data and isLoading true.
        MutableStateFlow createStateFlow = ViewUtils.createStateFlow(new EpgUiState(MapsKt.emptyMap(), true));
        this.epgState = createStateFlow;
        this.epgStateFlow = createStateFlow;
        this.timeRange = ViewUtils.createStateFlow(currentTimeRange());
        Flow sessionFlow = configSource.flow();
        FlowKt.launchIn(FlowKt.onEach(new ChannelStateCollector(this, null), sessionFlow), ViewModelKt.getViewModelScope(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelFlowCollector(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingPingStore(this, null));
    }

    // Epoch milliseconds from now until twelve hours ahead.
    public static TimeRange currentTimeRange() {
        ZonedDateTime now = ZonedDateTime.now();
        // Sub-second parts are dropped. For example, 1000.7 s gives start 1,000,000 ms, and end is
        // start plus 43,200,000 ms.
        long start = now.toEpochSecond() * 1000L;
        long end = now.plusHours(12L).toEpochSecond() * 1000L;
        return new TimeRange(start, end);
    }
}
