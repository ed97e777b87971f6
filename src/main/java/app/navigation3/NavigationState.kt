package app.navigation3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.elvito.ElviTo
import app.menu.MenuStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination
import timber.log.Timber

/**
 * The navigation view model the hosts and screens share. navigate() resolves a destination
 * through the [navigator] and queues the action for the host (navigationEvents, delivered once,
 * buffered while no host collects); every destination is also published on [destinations].
 */
open class NavigationState(
    val menuStore: MenuStore,
    val elviTo: ElviTo,
    val navigator: Navigator,
) : ViewModel() {

    private val actions = Channel<NavigationAction>(Channel.UNLIMITED)

    /** Whether the view model is resolving a deep link now (hosts show a loading dialog meanwhile). */
    protected val navigationStatus = MutableStateFlow(NavigationStatus(isRunning = false))
    val navigationState: StateFlow<NavigationStatus> = navigationStatus

    /** Actions for the host to show, each delivered to one collector. */
    val navigationEvents: Flow<NavigationAction> = actions.receiveAsFlow()

    private val destinationFlow = MutableSharedFlow<NavigationDestination>(replay = 1, extraBufferCapacity = 16)

    /** Every destination navigated to, the latest replayed to new collectors. */
    val destinations: SharedFlow<NavigationDestination> = destinationFlow

    /** Resolves [destination]; one without a route is logged and dropped. */
    open fun navigate(destination: NavigationDestination) {
        destinationFlow.tryEmit(destination)
        val action = navigator.resolve(destination)
        if (action == null) {
            Timber.w("No route for navigation destination %s", destination)
            return
        }
        actions.trySend(action)
    }

    /** Queues an action that needs no resolving. */
    fun navigate(action: NavigationAction) {
        actions.trySend(action)
    }

    fun navigateTo(destination: NavigationDestination) = navigate(destination)

    /** [options] (transition options of the search screen) do not change the route. */
    fun navigateTo(destination: NavigationDestination, options: Any?) = navigate(destination)

    /** Runs [block] in the view model's scope. */
    protected fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    companion object {
        /** For Java callers: the decompiled form of `viewModel.navigate(destination)`. */
        @JvmStatic
        fun navigate(viewModel: NavigationState, destination: NavigationDestination) = viewModel.navigate(destination)
    }
}

/** The navigation view model's state as its hosts read it: [isRunning] while a deep link is being resolved. */
data class NavigationStatus(val isRunning: Boolean)
