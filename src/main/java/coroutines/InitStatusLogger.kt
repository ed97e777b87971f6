/*
 * Logs SalesForceMarketingCloud initialization: status 1 as info, -1 as error; any other status
 * logs nothing.
 */
package coroutines

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import timber.log.Timber

object InitStatusLogger {
    val INIT_STATUS_LOGGER: (InitializationStatus) -> Unit = { initStatus ->
        when (initStatus.status) {
            1 -> Timber.i("Successfully initialized SalesForceMarketingCloud")
            -1 -> Timber.e("SalesForceMarketingCloud initialization failed")
        }
    }
}
