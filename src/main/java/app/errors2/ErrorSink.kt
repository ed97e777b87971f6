package app.errors2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.config.ConfigSource
import app.content.MovieDetailLoader
import app.content.Repository
import app.content.SeriesDetailLoader
import app.content.SportDetailLoader
import app.content.model.ContentKind
import app.media.MediaType2
import app.media.MovieType
import app.media.SeriesType
import app.media.SportType
import app.media.util.Clock2
import app.model.MediaAsset
import app.playback.mapper.PlaybackAssetMapper
import app.recording.SeasonState
import app.result.ContainsData
import app.result.ErrorResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The content detail page's view model (the activity's playback controller, the content view model's cdpViewModel):
 * it loads the page's item through the content loaders, maps it into the page's state (PlaybackAssetMapper, by the
 * item's kind) and runs the page's recording actions.
 *
 * - [errorState]: the item's state once loaded, null before (the season collector reads its seasons and upsell).
 * - [events]: each load's outcome, the item's state or the failure, the latest replayed (the page shows it, the
 *   status bar takes its colour).
 * - [errorFlow]: the outcome of each action for the page's message: Success with the backend's text, or Failure.
 *
 * Movies, series and their episodes load through the phone content repository; sport events through the TV one,
 * whose sport mapper reads the GetSportDetails query the sport loader sends (the phone one's reads SportEventData2,
 * which no query of this slice parses). An episode's own page has no loader in this slice (the episode detail loader
 * runs the search query): it shows the page's error state.
 */
class ErrorSink(
    private val assetId: String,
    private val mediaType: MediaType2,
    private val phoneRepository: Repository,
    private val tvRepository: Repository,
    private val apiClient: ApiClient,
    configSource: ConfigSource,
    clock: Clock2,
) : ViewModel() {

    private val movieMapper = PlaybackAssetMapper(configSource, clock, 1)
    private val seriesMapper = PlaybackAssetMapper(configSource, clock, 2)
    private val sportMapper = PlaybackAssetMapper(configSource, clock, 3)

    @JvmField
    val errorState = MutableStateFlow<SeasonState?>(null)
    @JvmField
    val events = MutableSharedFlow<Any>(replay = 1)
    @JvmField
    val errorFlow = MutableSharedFlow<Outcome>(extraBufferCapacity = 8)

    /** Loads the item again (after a rental or a capability change). */
    fun refresh() {
        viewModelScope.launch { load() }
    }

    /** Purges the page's loaded item and loads it anew: the page does it each time it starts, so a return from the player shows fresh progress. */
    fun clear() {
        errorState.value = null
        refresh()
    }

    private suspend fun load() {
        val (result, mapper) = when (mediaType) {
            is MovieType -> phoneRepository.MovieDetailLoader(assetId) to movieMapper
            is SeriesType -> phoneRepository.SeriesDetailLoader(assetId) to seriesMapper
            is SportType -> tvRepository.SportDetailLoader(assetId) to sportMapper
            else -> ErrorResult(UnsupportedOperationException("No loader for a ${mediaType.value} page"), null) to null
        }
        val asset = (result as? ContainsData)?.value as? MediaAsset
        if (asset != null && mapper != null) {
            val state = mapper.createInfo(asset)
            errorState.value = state
            events.emit(state)
        } else {
            events.emit((result as? ErrorResult)?.error ?: IllegalStateException("No ${mediaType.value} $assetId"))
        }
    }

    /** Schedules a recording of the page's item, or of its whole series with [series]. */
    fun scheduleRecording(series: Boolean) {
        record(assetId, if (series) ContentKind.SERIES else ContentKind.MEDIA)
    }

    /** The record button's single recording of [id] (of the page's item for an empty id). */
    fun schedule(id: String) = record(id.ifEmpty { assetId }, ContentKind.MEDIA)

    private fun record(id: String, kind: ContentKind) {
        viewModelScope.launch {
            val outcome = recording.scheduleRecording(apiClient, id, kind).fold({ Success(it) }, { Failure(it) })
            errorFlow.emit(outcome)
            if (outcome is Success) load()
        }
    }

    /**
     * The stop and delete actions of the page's recordings (a single recording, a season by [id], the series, the
     * pending multi-delete): this slice has no operation that unschedules or deletes a recording, so each reports
     * its failure on [errorFlow].
     */
    fun unschedule(id: String) = unsupported("unschedule")
    fun unscheduleSingle() = unsupported("unschedule")
    fun confirmForId(id: String) = unsupported("delete season")
    fun confirm() = unsupported("delete series")
    fun confirmPending() = unsupported("delete")
    fun confirmMultiDelete() = unsupported("delete")

    private fun unsupported(action: String) {
        errorFlow.tryEmit(Failure(UnsupportedOperationException("No $action operation for recordings")))
    }
}
