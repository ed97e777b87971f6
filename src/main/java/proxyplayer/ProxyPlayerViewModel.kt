package proxyplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.TypeNotSupported
import coroutine.state.PlaybackRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The router's view model (ProxyPlayerActivity's sessionViewModel, kind 9 of
 * viewmodels.ViewModelLazyInitializer). A "play" link names its media by id only
 * (NavigationDestination.Player.Proxy); the router resolves the id to the media's type through the
 * playback repository (PlaybackRepository.fetchMediaType) and hands on to the media's details page,
 * told to start playback (ContentDetails.play, the page's DetailConfiguration.autoPlay). An id
 * whose type can't be had (a failed request, an unknown id) or that the app can't play
 * (TypeNotSupported) ends in [State.Failed].
 */
class ProxyPlayerViewModel(private val playbackRepository: PlaybackRepository) : ViewModel() {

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
            val type = playbackRepository.fetchMediaType(mediaId)
            stateFlow.value = if (type == null || type is TypeNotSupported) {
                State.Failed
            } else {
                State.Resolved(NavigationDestination.ContentDetails(mediaId, "", type, true))
            }
        }
    }
}
