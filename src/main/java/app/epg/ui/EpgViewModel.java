/*
 * View model that holds EPG screen state and a time window as state flows. On construction it
 * starts three coroutines in its own scope: one reacting to each config-source emission and two
 * launched directly. The UI state starts as an empty map that is still loading, and epgState and
 * epgStateFlow point to the same flow object.
 */
package app.epg.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import java.time.ZonedDateTime;

import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository;

import app.ranges.TimeRange;

import app.flow.Flow;
import app.flow.MutableStateFlow;
import app.flow.ViewUtils;

import app.config.ConfigSource;

import app.flowops.FlowKt;

import app.builders.BuildersKt;

import app.ui.dispatch.EmptyMap;

public final class EpgViewModel extends ViewModel {
    public final EpgRepository repository;
    public final MutableStateFlow epgState;
    public final MutableStateFlow epgStateFlow;
    public final MutableStateFlow timeRange;

    public EpgViewModel(EpgRepository epgRepository, ConfigSource configSource) {
        this.repository = epgRepository;
        MutableStateFlow createStateFlow = ViewUtils.createStateFlow(new EpgUiState(EmptyMap.INSTANCE, true));
        this.epgState = createStateFlow;
        this.epgStateFlow = createStateFlow;
        this.timeRange = ViewUtils.createStateFlow(currentTimeRange());
        Flow sessionFlow = configSource.flow();
        // The state fields are assigned before any coroutine receives this, so the collectors
        // never find them unset.
        FlowKt.launchIn(FlowKt.onEach(new ChannelStateCollector(this, null), sessionFlow), q0_2.f(this));
        BuildersKt.launch(q0_2.f(this), null, 0, new ChannelFlowCollector(this, null), 3);
        BuildersKt.launch(q0_2.f(this), null, 0, new PendingPingStore(this, null), 3);
    }

    // Epoch milliseconds from now until twelve hours ahead.
    public static TimeRange currentTimeRange() {
        // toEpochSecond drops sub-second precision, and plusHours moves along the instant line, so
        // end minus start is 43,200,000 ms; for example, second 1,000 gives 1,000,000 to
        // 44,200,000.
        ZonedDateTime now = ZonedDateTime.now();
        long start = now.toEpochSecond() * 1000L;
        long end = now.plusHours(12L).toEpochSecond() * 1000L;
        return new TimeRange(start, end);
    }
}
