/*
 * Holds the EPG page state and answers lookups for media and for the program now airing on a
 * channel. The init block starts two collections in viewModelScope, one on config updates and one
 * on the channel list, and each is built with this view model. fetchMedia turns a repository
 * result into media or null and logs failures. getCurrentProgram loads channel details with a
 * fallback and picks the program whose time window contains the current moment. Clearing the view
 * model empties the media cache.
 */
package app.epg

import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import app.ui.loadWithFallback
import app.config.ConfigSource
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import playback.channel.ChannelDetailsRepository
import playback.channel.LoadChannelPlayerData
import playback.channel.ProgramEntry
import app.channels.ChannelMetadata
import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepository
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import kotlinx.coroutines.flow.launchIn

class EpgMediaViewModel(
    private val epgRepository: EpgRepository,
    private val epgMediaRepository: EpgMediaRepository,
    private val channelDetailsRepository: ChannelDetailsRepository,
    configSource: ConfigSource
) : ViewModel() {
    /**
     * Starts as loading, logged out, with no channels and no selected channel.
     */
    @JvmField internal val state = MutableStateFlow(
        EpgPageUiState(
            emptyList<Any>(),
            null,
            true,
            false
        )
    )
    /**
     * Read-only view of state for observers; writes go through the mutable state field.
     */
    val stateFlow: StateFlow<EpgPageUiState> = state.asStateFlow()

    init {
        // Both collections run until viewModelScope is cancelled when the view model is cleared,
        // and each emitted value is handed to its collector.
        configSource.flow().onEach(ChannelVisibilityUpdater(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)

        epgRepository.allChannels.onEach(ChannelListUpdater(this, null) as suspend (List<*>) -> Unit).launchIn(viewModelScope)
    }

    /**
     * Every non-data result ends as null, including types not matched below, so callers cannot
     * tell a failed fetch from missing media.
     */
    suspend fun fetchMedia(mediaId: String): EpgMedia? {
        return when (val result = epgMediaRepository.fetchOrGetMedia(mediaId)) {
            is ContainsData -> result.value as EpgMedia?
            is ErrorResult -> {
                Timber.e(result.error, "Failed to fetch EPG Media with id: $mediaId")
                null
            }

            is ThrowableResult -> {
                Timber.e(
                    t = result.cause,
                    message = "Failed to fetch EPG Media due to connectivity issue"
                )
                null
            }
            else -> null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(), so the media cache is emptied once the scope is no longer
        // active.
        epgMediaRepository.clearMediaCache()
    }

    // Returns the program of the channel that is airing right now, if any.
    suspend fun getCurrentProgram(channelId: String): ProgramEntry? {
        // Captured once, so the same instant drives both the load and the program match.
        val now = Instant.now().toEpochMilli()
        val result = loadWithFallback(
            keys = arrayOf("epgChannelDetails"),
            block = LoadChannelPlayerData(
                channelDetailsRepository = channelDetailsRepository,
                channelId = channelId,
                nowMs = now
            )
        )
        // The range includes both ends, so with one program ending at 1000 and the next starting
        // at 1000, a lookup at 1000 returns the one that comes first in the list.
        return if (result is ContainsData) {
            (result.value as ChannelMetadata).programs.firstOrNull { program ->
                now in program.startTime..program.endTime
            }
        } else {
            null
        }
    }
}
