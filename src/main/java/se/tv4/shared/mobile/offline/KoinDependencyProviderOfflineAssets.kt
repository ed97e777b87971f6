package se.tv4.shared.mobile.offline

import android.content.ComponentCallbacks
import app.network2.NetworkMonitor
import app.offline2.LicenseStore
import app.offline3.DownloadTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import se.tv4.shared.core.user.UserState
import kotlin.reflect.KClass

/**
 * The offline assets screen's kinds (15-19) of the R8-merged Koin lookup messagebar.KoinDependencyProvider, in a
 * class of their own (that class stays out as a whole: its kind table names classes that are in no file). Each kind
 * gives the single of the type OfflineAssetsActivity casts its lazy to: 16 the download tracker (its offlineViewModel),
 * 17 the store of the downloaded assets (its assetsViewModel, LicenseStore), 18 the network monitor (its
 * sharedStorage), 19 the user's state (its activeProfile). Kind 15 (its lazyLoader) is never read, and no line tells
 * its type, so it resolves nothing.
 */
class KoinDependencyProviderOfflineAssets(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = koinHolder.getKoinScope().get(type(), null, null)

    private fun type(): KClass<*> = when (type) {
        16 -> DownloadTracker::class
        17 -> LicenseStore::class
        18 -> NetworkMonitor::class
        19 -> UserState::class
        else -> throw IllegalStateException("The offline assets screen reads no dependency of kind $type")
    }
}
