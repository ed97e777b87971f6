/*
 * View model that holds the TV-guide state in a state flow and connects EPG loading to it when
 * constructed. It starts with an empty map and today's date, then starts one collection of the
 * repository's data for that date's range. A second collection switches to a new repository flow
 * whenever the state changes. Both run in the view-model scope, so they stop when that scope ends.
 */
package epg.timeline.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import app.model.TimeRange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashSet;
import java.util.Map;

import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TvGuideViewModel extends ViewModel {
    /**
     * uiState and uiStateFlow refer to the same flow, so an update through one is seen through the
     * other.
     */
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final LinkedHashSet requestedDates = new LinkedHashSet();

    public TvGuideViewModel(EpgRepository epgRepository) {
        Map emptyMap = MapsKt.emptyMap();
        LocalDate now = LocalDate.now();
        MutableStateFlow cVarA = StateFlowKt.MutableStateFlow(new TvGuideUiState(emptyMap, now));
        this.uiState = cVarA;
        this.uiStateFlow = cVarA;
        // This range is computed once from the initial date and does not follow later date
        // changes.
        Flow epgDataInRangeInclusive = epgRepository.getEpgDataInRangeInclusive(toTimeRange(((TvGuideUiState) uiStateFlow.getValue()).selectedEpgDate));
        FlowKt.launchIn(FlowKt.onEach(epgDataInRangeInclusive, new LoadEpgData(this, null)), ViewModelKt.getViewModelScope(this));
        // flatMapLatest cancels the previous inner flow each time a new state is emitted, so only
        // the latest state's data is collected.
        Flow flatMapLatest = FlowKt.flatMapLatest(uiStateFlow, new SelectedDateEpgData(epgRepository, this, null));
        FlowKt.launchIn(FlowKt.onEach(flatMapLatest, new ObserveDates(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Builds a range from 01:00 on the date to 01:00 the next day in the system zone, as epoch
     * milliseconds. In UTC+1 the start falls at midnight UTC. The span is 24 hours, or 23 or 25
     * when a daylight-saving change falls inside it.
     */
    public static final TimeRange toTimeRange(LocalDate localDate) {
        LocalDateTime localDateTimeAtTime = localDate.atTime(1, 0);
        return new TimeRange(localDateTimeAtTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L, localDate.plusDays(1L).atTime(1, 0).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L);
    }
}
