package messagebar

import android.content.ComponentCallbacks
import app.config.ConfigSource
import app.deeplink.DeepLinkRepository
import app.network2.NetworkMonitor
import app.offline2.LicenseStore
import app.offline3.DownloadTracker
import app.preferences.DownloadPreferences
import com.google.android.exoplayer2.offline.DownloadManager
import offline.notification.DownloadNotificationListener
import org.koin.android.ext.android.getKoinScope
import se.tv4.shared.core.user.UserState
import ui.content.ContentViewModel
import app.ui.components.ThemeWrapper
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * The kinds of the R8-merged [KoinDependencyProvider] that the built screens read, in a class of their own (that class
 * as a whole stays out: the types its other kinds name are in no file). Each kind gives the single of the type its
 * reader casts it to. The theme a screen is drawn in (ThemeWrapper): 1 the player router's presenter, 2 the sheets'
 * ComposeActivity presenter, 9 the offline page's themeProvider, 12 the TV tab's ComposeHostFragment. The content
 * detail pages: 4 the my-list view model (the page's contentViewModel, as the other hosts name theirs), 5 and 10 the
 * download tracker, 6 and 11 the network monitor, 7 the session config source, 8 the deep-link repository. The
 * offline assets screen (OfflineAssetsActivity): 16 the download tracker (its offlineViewModel), 17 the store of the
 * downloaded assets (its assetsViewModel), 18 the network monitor (its sharedStorage), 19 the user's state (its
 * activeProfile). The download service (OneAppDownloadService): 22 the download notification listener, 23 the app's
 * download manager (the registry the listener is added to), 24 the download preferences (whose Wi-Fi-only flag sets
 * the download requirements). Kinds 15 (the offline assets screen's lazyLoader), 20 and 21 (the service's
 * assetRepository and contentRepository) are never read, and no line tells their type, so they resolve nothing.
 */
class KoinDependencyProviderKinds(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = koinHolder.getKoinScope().get(type(), null, null)

    private fun type(): KClass<*> = when (type) {
        1, 2, 9, 12 -> ThemeWrapper::class
        4 -> ContentViewModel::class
        5, 10, 16 -> DownloadTracker::class
        6, 11, 18 -> NetworkMonitor::class
        7 -> ConfigSource::class
        8 -> DeepLinkRepository::class
        17 -> LicenseStore::class
        19 -> UserState::class
        22 -> DownloadNotificationListener::class
        23 -> DownloadManager::class
        24 -> DownloadPreferences::class
        else -> throw IllegalStateException("no type known for kind $type")
    }
}
