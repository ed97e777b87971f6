/*
 * Fetches a contact key through the repository and, when the result carries data, asks the SFMC
 * SDK to apply it through ContactKeyReadyListener once ready; sessionSource is public because
 * ContactFlowCollector reads its token changes.
 */
package coroutines

import android.app.Application
import app.channel.ChannelSettings
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.auth.ConfigSource
import timber.log.Timber
import app.result.ContainsData

class ContactKeyManager(
    private val application: Application,
    private val storage: ChannelSettings,
    private val repository: ContactKeyRepository,
    val sessionSource: ConfigSource
) {
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    suspend fun requestContactKey() {
        val result = repository.fetchContactKey()
        // A null result (no tokens or no access token) and any result that is not ContainsData
        // both end in the warning; only ContainsData reaches the listener, whose casts depend on
        // this.
        if (result is ContainsData) {
            SFMCSdk.requestSdk(ContactKeyReadyListener(result))
        } else {
            Timber.w("Failed to fetch contact key. Result: $result")
        }
    }
}
