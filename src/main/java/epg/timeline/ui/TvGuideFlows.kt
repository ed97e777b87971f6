package epg.timeline.ui

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository

// The TV guide view model's flow steps, which no file holds; TvGuideViewModel builds each with itself (and a null
// continuation, as the compiled suspend lambdas take one).

/**
 * Each emission of the guide of the day the view model started on (today) becomes the state's guide while that
 * day is the one shown.
 */
class LoadEpgData(private val viewModel: TvGuideViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(epgData: Any?) {
        viewModel.state().update { state ->
            if (state.selectedEpgDate == LocalDate.now()) TvGuideUiState.`copy$default`(state, epgData as Map<*, *>, null, 2) else state
        }
    }
}

/**
 * The guide of the picked day: a day that is not yet among the requested dates is asked of the repository (and
 * noted); a state that brings no new date asks for nothing (a date pick forgets the requested dates first).
 */
class SelectedDateEpgData(
    private val epgRepository: EpgRepository,
    private val viewModel: TvGuideViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?): Flow<Any?> {
        val date = (state as TvGuideUiState).selectedEpgDate
        return if ((viewModel.requestedDates as MutableSet<LocalDate>).add(date)) {
            epgRepository.getEpgDataInRangeInclusive(TvGuideViewModel.toTimeRange(date))
        } else {
            emptyFlow()
        }
    }
}

/** Each emission of the picked day's guide becomes the state's guide. */
class ObserveDates(private val viewModel: TvGuideViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(epgData: Any?) {
        viewModel.state().update { TvGuideUiState.`copy$default`(it, epgData as Map<*, *>, null, 2) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun TvGuideViewModel.state() = uiState as MutableStateFlow<TvGuideUiState>
