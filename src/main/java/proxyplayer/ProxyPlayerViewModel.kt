package proxyplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.MovieDetailLoader
import app.content.Repository
import app.content.SportDetailLoader
import app.media.MovieType
import app.media.SportType
import app.model.PlaybackState
import app.model.ProgramDetails
import app.result.ContainsData
import coroutine.state.PlaybackRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.SportEventDetails
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The router's view model (ProxyPlayerActivity's sessionViewModel, kind 9 of
 * viewmodels.ViewModelLazyInitializer). A play link, or the details page's play button, names its
 * media by id only (NavigationDestination.Player.Proxy); the router resolves the id to the media's
 * type through the playback repository (PlaybackRepository.fetchMediaType), loads the media through
 * the content loader of that type and gives the destination that plays its player data
 * (NavigationDestination.Player.Play): a movie through the phone content repository, a sport event
 * through the TV one's sport loader (GetSportDetails, as the details page loads it; the phone one's
 * sport mapper reads data no query in this slice parses), as the TV router plays a sport event by its
 * playback state. Episodes have no loader that gives player data (the episode loader is a search); an
 * id whose media can't be loaded or played (a failed request, an unknown id, another type, player data
 * that is not a PlaybackState) ends in [State.Failed].
 */
class ProxyPlayerViewModel(
    private val playbackRepository: PlaybackRepository,
    private val contentRepository: Repository,
    private val tvRepository: Repository,
) : ViewModel() {

    sealed interface State {
        object Resolving : State
        data class Resolved(val destination: NavigationDestination) : State
        object Failed : State
    }

    private val stateFlow = MutableStateFlow<State>(State.Resolving)
    val state: StateFlow<State> = stateFlow

    private var job: Job? = null

    /** Resolves [mediaId] once per view model; a recreated router keeps the running request. */
    fun resolve(mediaId: String) {
        if (job != null) return
        job = viewModelScope.launch {
            val playbackState = when (playbackRepository.fetchMediaType(mediaId)) {
                is MovieType -> ((contentRepository.MovieDetailLoader(mediaId) as? ContainsData)?.value as? ProgramDetails)?.playbackState
                is SportType -> ((tvRepository.SportDetailLoader(mediaId) as? ContainsData)?.value as? SportEventDetails)?.playbackState
                else -> null
            }
            stateFlow.value = if (playbackState is PlaybackState) {
                State.Resolved(NavigationDestination.Player.Play(playbackState, null))
            } else {
                State.Failed
            }
        }
    }
}
