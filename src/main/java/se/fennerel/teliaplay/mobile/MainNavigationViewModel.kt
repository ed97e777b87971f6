package se.fennerel.teliaplay.mobile

import app.navigation3.NavigationStatus
import android.content.Intent
import android.net.Uri
import app.config3.InternalUriMapper
import app.elvito.ElviTo
import app.linkresolver.UriResolver
import app.links.AppLinkMatcher
import app.menu.DeepLinkMapper
import app.menu.MenuStore
import app.navigation.content.UiWithFlag
import app.navigation2.DeepLinkResolver
import app.navigation3.Navigator
import base.TitleProvider
import base.TitleText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.tv4.shared.mobile.constant.NavigationDestination
import timber.log.Timber

/**
 * The navigation view model of the hosts (NavigationActivity, KidsNavigationActivity,
 * ShellActivity). The launcher's selected tab opens its page (NavigationContent). Tabs are published on
 * [selectedTab]; dynamic links and deep links are resolved by DeepLinkResolver; the search screen
 * can return a destination ("NAV_DESTINATION") or ask the host to close (RESULT_LOGOUT).
 */
class MainNavigationViewModel(
    dynamicMenuManager: DynamicMenuManager,
    menuStore: MenuStore,
    elviTo: ElviTo,
    navigator: Navigator,
    deepLinkMapper: DeepLinkMapper,
    internalUriMapper: InternalUriMapper,
    uriResolver: UriResolver,
    appLinkMatcher: AppLinkMatcher,
) : DeepLinkResolver(
    dynamicMenuManager, menuStore, elviTo, navigator, deepLinkMapper, internalUriMapper, uriResolver, appLinkMatcher,
) {

    private val selectedTabFlow = MutableStateFlow<Int?>(NavigationDestination.Page.Start.tabId)

    /** The highlighted tab id (100..104), null when the shown screen belongs to no tab. */
    val selectedTab: StateFlow<Int?> = selectedTabFlow

    private val titleFlow = MutableStateFlow<TitleProvider?>(null)

    /**
     * The host's current title, as its bar shows it (NavigationActivity draws it through ToolbarCollector): the
     * front screen's title provider or the text the host's setTitle was given; null until either comes.
     */
    val title: StateFlow<TitleProvider?> = titleFlow

    private val searchVisibleFlow = MutableStateFlow(true)

    /** Whether the host shows the search action. */
    val isSearchVisible: StateFlow<Boolean> = searchVisibleFlow

    private val closeChannel = Channel<Unit>(Channel.CONFLATED)

    /** Emits when the host should finish (e.g. after a logout from search). */
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    /** The actions a host shows, as KidsNavigationActivity collects them. */
    val navigationActions: Flow<UiWithFlag> get() = navigationEvents

    /** Set once onDynamicLink ran, so a link is not handled twice. */
    private var dynamicLinkHandled = false

    override fun navigate(destination: NavigationDestination) {
        when (destination) {
            is NavigationDestination.Page -> selectedTabFlow.value = destination.tabId
            is NavigationDestination.BottomNavigation.Tv -> selectedTabFlow.value = NavigationDestination.Page.Tv.tabId
            else -> Unit
        }
        super.navigate(destination)
    }

    /** The link that opened the app (a Firebase dynamic link or the intent data); null does nothing. */
    fun onDynamicLink(uri: Uri?) {
        if (uri == null || dynamicLinkHandled) return
        dynamicLinkHandled = true
        launch { openDeepLink(uri) }
    }

    /** Resolves [uri]; a link that maps to no destination is logged, not thrown. */
    suspend fun openDeepLink(uri: Uri) {
        navigationStatus.value = NavigationStatus(isRunning = true)
        try {
            resolveDeepLink(uri)
        } catch (e: NotImplementedError) {
            Timber.e(e, "Deep link %s has no destination", uri)
        } finally {
            navigationStatus.value = NavigationStatus(isRunning = false)
        }
    }

    /** Re-publishes the start state after a session change (login, profile switch). */
    suspend fun refreshSession() {
        searchVisibleFlow.value = true
    }

    fun updateTitle(title: CharSequence?) = updateTitle(TitleText(title ?: ""))

    fun updateTitle(titleProvider: TitleProvider) {
        titleFlow.value = titleProvider
    }

    fun onTitleChanged(title: CharSequence?) = updateTitle(title)

    /** A search result: a destination to open, or the logout code that closes the host. */
    fun onSearchResult(data: Intent) {
        @Suppress("DEPRECATION")
        val destination = data.getParcelableExtra<NavigationDestination>(EXTRA_NAV_DESTINATION)
        if (destination != null) {
            navigate(destination)
        } else if (data.getBooleanExtra(EXTRA_CLOSE, false)) {
            closeChannel.trySend(Unit)
        }
    }

    companion object {
        const val EXTRA_NAV_DESTINATION = "NAV_DESTINATION"
        const val EXTRA_CLOSE = "CLOSE"
    }
}
