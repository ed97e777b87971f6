package coroutines

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import logging.Logger

object InitStatusLogger {
    /**
     * Only statuses 1 and -1 are logged; any other status is silently ignored.
     */
    val INIT_STATUS_LOGGER: (InitializationStatus) -> Unit = { initStatus ->
        when (initStatus.status) {
            1 -> Logger.info("Successfully initialized SalesForceMarketingCloud")
            -1 -> Logger.error("SalesForceMarketingCloud initialization failed")
        }
    }
}
