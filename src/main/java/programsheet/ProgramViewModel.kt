package programsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigSource
import app.model.ContentRef
import app.model.EmptyParcelable
import app.model.SingleRecordable
import app.result.ContainsData
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepository
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDatabase
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import timber.log.Timber

/**
 * The programme sheet's view model, for the programme its parameters name ([contentRef], the sheet's route): the
 * programme from the EPG database, its channel from the user's line-up, then its media details (the EPG media
 * service, through the repository's cache). Closing the sheet marks the state closed, which finishes it.
 */
class ProgramViewModel(
    private val contentRef: ContentRef,
    private val epgDatabase: EpgDatabase,
    private val epgRepository: EpgRepository,
    private val epgMediaRepository: EpgMediaRepository,
    private val configSource: ConfigSource,
) : ViewModel() {

    private val state = MutableStateFlow(ProgramState(startTime = contentRef.startTimeValue ?: 0L))
    @JvmField
    val stateFlow: StateFlow<ProgramState> = state.asStateFlow()

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val program = epgDatabase.epgDao().getProgramWithId(contentRef.programId)
        val channel = epgRepository.allChannels.first().firstOrNull { it.id == contentRef.channelId }
        val now = Instant.now().toEpochMilli()
        state.update {
            it.copy(
                program = program,
                channel = channel,
                startTime = program?.startTime ?: it.startTime,
                endTime = program?.endTime ?: it.endTime,
                isLive = program != null && now >= program.startTime && now < program.endTime,
                isPlayable = configSource.isEnabled(),
            )
        }
        val mediaId = contentRef.mediaId ?: program?.mediaId ?: return
        when (val result = epgMediaRepository.fetchOrGetMedia(mediaId)) {
            // The service tells no recording state: a programme the guide marks recordable (npvr) is a single
            // recording over its airing.
            is ContainsData -> state.update {
                val media = result.value as EpgMedia?
                it.copy(media = if (program?.npvr == true && media?.recordingsType is EmptyParcelable) media.copy(recordingsType = SingleRecordable(program.startTime, program.endTime)) else media)
            }
            else -> Timber.w("No media details for %s: %s", mediaId, result)
        }
    }

    /** The sheet's close action: the sheet finishes once the state says closed. */
    fun close() {
        state.update { it.copy(isClosed = true) }
    }
}
