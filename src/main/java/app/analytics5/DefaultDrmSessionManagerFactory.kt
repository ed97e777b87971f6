/*
 * Builds the HTTP source factory that the license task uses for both the manifest and the license
 * requests.
 */
package app.analytics5

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import se.dalnodex.player.configuration.PlayerConfiguration

/** Network data sources for manifests, segments and licenses, identified by the player configuration's app. */
class DefaultDrmSessionManagerFactory(private val playerConfig: PlayerConfiguration?) {
    fun createDataSourceFactory(listener: TransferListener?): HttpDataSource.Factory {
        val factory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val app = playerConfig?.appName
        // The user agent is set only for a non-empty app name: a name MyApp with version 2.1 gives
        // MyApp/2.1, a missing version gives MyApp/, and with no name the library's default agent
        // stays.
        if (!app.isNullOrEmpty()) factory.setUserAgent("$app/${playerConfig?.appVersion ?: ""}")
        listener?.let { factory.setTransferListener(it) }
        return factory
    }
}
