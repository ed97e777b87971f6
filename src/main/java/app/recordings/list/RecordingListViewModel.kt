package app.recordings.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.recordings.paging.PagingState
import app.recordings.params.RecordingParameters
import app.recordingsdata.RecordingsRepository
import app.result.ContainsData
import collection.options.CollectionSortingOption
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One tab's recordings list: the tab's parameters (updateParameters, on every onCreate of its fragment and
 * each sort option picked) page the tab's recordings through the repository, as [events] of new paging
 * data for the fragment's adapter; a deleted recording leaves the list. [optionsState] holds the tab's sort options; nothing in this slice
 * gives them, so it stays empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecordingListViewModel(private val repository: RecordingsRepository) : ViewModel() {
    private val parameters = MutableStateFlow<RecordingParameters?>(null)

    /** The list's paging (its source factory and invalidator); see PagingState. */
    @JvmField
    var state: Any = PagingState(null)

    @JvmField
    val optionsState = MutableStateFlow<List<CollectionSortingOption>>(emptyList())

    val events: Flow<RecordingListEvent> = parameters.filterNotNull()
        .flatMapLatest { tab ->
            val factory = InvalidatingPagingSourceFactory { repository.recordings(tab) }
            state = PagingState(factory)
            Pager(PagingConfig(RecordingsRepository.PAGE_SIZE), pagingSourceFactory = factory).flow
        }
        .cachedIn(viewModelScope)
        .map { UpdateRecordingsPagingData(it) }

    fun updateParameters(parameters: RecordingParameters) {
        this.parameters.value = parameters
    }

    /** Deletes the recording [recordingId]; once deleted, the list loads again without it. */
    fun deleteRecording(recordingId: String) {
        viewModelScope.launch {
            if (repository.deleteRecording(recordingId) is ContainsData) (state as PagingState).invalidator?.invalidate()
        }
    }
}
