package messagebar

import android.content.ComponentCallbacks
import app.config.ConfigSource
import app.deeplink.DeepLinkRepository
import app.network2.NetworkMonitor
import app.offline3.DownloadTracker
import org.koin.android.ext.android.getKoinScope
import ui.content.ContentViewModel
import app.ui.components.ThemeWrapper
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * The content detail pages' kinds of the R8-merged [KoinDependencyProvider] in a class of their own (that class as a
 * whole stays out: the types its other kinds name are in no file). Each kind gives the single of the type its reader
 * casts it to: 4 the my-list view model (the page's contentViewModel, as the other hosts name theirs), 9 the offline
 * page's theme provider (its themeProvider, the app theme the player router's kind 1 gives too), 5 and 10
 * the download tracker, 6 and 11 the network monitor, 7 the session config source, 8 the deep-link repository.
 */
class KoinDependencyProviderDetails(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = koinHolder.getKoinScope().get(type(), null, null)

    private fun type(): KClass<*> = when (type) {
        4 -> ContentViewModel::class
        9 -> ThemeWrapper::class
        5, 10 -> DownloadTracker::class
        6, 11 -> NetworkMonitor::class
        7 -> ConfigSource::class
        8 -> DeepLinkRepository::class
        else -> throw IllegalStateException("no type known for kind $type")
    }
}
