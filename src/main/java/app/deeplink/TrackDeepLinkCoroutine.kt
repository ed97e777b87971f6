/*
 * Sends a deep-link event for a session through the repository's API inside doNetworkOperation,
 * then hands the result to takeError.
 */
package app.deeplink

import app.common.takeError
import app.requests.doNetworkOperation

suspend fun DeepLinkRepository.trackDeepLink(sessionId: String, eventName: String, deepLink: String, referrer: String) {
    val result = doNetworkOperation("trackDeepLink") {
        val deviceInfo = state.deviceInfo
        val clientType = deviceInfo.clientType.apiName()
        state.api.sendEventForDeepLink(deepLink, clientType, referrer, DeepLinkEventData(
            // The first three client types are big-screen clients, the next two mobile ones
            when (deviceInfo.clientType.ordinal) {
                0, 1, 2 -> "bigscreen"
                // Any other ordinal sends an empty string as the client category.
                3, 4 -> "mobile"
                else -> ""
            },
            eventName, sessionId
        ))
    }
    result.takeError()
}
