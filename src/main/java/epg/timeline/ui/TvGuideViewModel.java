package epg.timeline.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.ui.dispatch.EmptyMap;

import common.TransformLatestFlow;

import flow.FlowExtensions;

import ranges.TimeRange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashSet;

import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository;

import util.EpgDataFlow;
import util.ValueFlow;
import util.ViewUtils;

/**
 * Holds the guide state and loads EPG data for the selected date. It starts with an empty map and
 * today's date.
 */
public final class TvGuideViewModel extends ViewModel {
    public final ValueFlow uiState;
    public final ValueFlow uiStateFlow;
    public final LinkedHashSet requestedDates = new LinkedHashSet();

    public TvGuideViewModel(EpgRepository epgRepository) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        LocalDate now = LocalDate.now();
        ValueFlow cVarA = ViewUtils.stateFlowOf(new TvGuideUiState(emptyMap, now));
        this.uiState = cVarA;
        this.uiStateFlow = cVarA;
        // The initial load uses the date held at construction, which is the device's current date.
        EpgDataFlow epgDataInRangeInclusive = epgRepository.getEpgDataInRangeInclusive(toTimeRange(((TvGuideUiState) uiStateFlow.getValue()).selectedEpgDate));
        FlowExtensions.launchIn(FlowExtensions.onEach(new LoadEpgData(this, null), epgDataInRangeInclusive), q0_2.f(this));
        // flatMapLatest cancels the inner flow from the previous state whenever a new state is
        // emitted.
        TransformLatestFlow flatMapLatest = FlowExtensions.flatMapLatest(uiStateFlow, new androidx.paging.q_2(2, epgRepository, this, null));
        FlowExtensions.launchIn(FlowExtensions.onEach(new ObserveDates(this, null), flatMapLatest), q0_2.f(this));
    }

    /**
     * The range runs from 01:00 on the date to 01:00 the next day, in the system zone, as epoch
     * milliseconds. It is usually 24 hours but is 23 or 25 hours across a DST change.
     */
    public static final TimeRange toTimeRange(LocalDate localDate) {
        LocalDateTime localDateTimeAtTime = localDate.atTime(1, 0);
        return new TimeRange(localDateTimeAtTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L, localDate.plusDays(1L).atTime(1, 0).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L);
    }
}
