/*
 * Once the SFMC SDK reports ready, sets its identity profile id to the customerMessagingKey
 * carried inside a previously fetched result.
 */
package coroutines

import app.result.BaseResult
import app.result.ContainsData
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import se.fennerel.teliaplay.mobile.notifications.CustomerMessagingKey
import timber.log.Timber

class ContactKeyReadyListener(
    private val contactKeyResult: BaseResult
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        Timber.i("Successfully fetched contact key")
        // Both casts expect a ContainsData whose value is a CustomerMessagingKey; any other result
        // throws ClassCastException here.
        sdk.identity.setProfileId(((contactKeyResult as ContainsData).value as CustomerMessagingKey).customerMessagingKey)
    }
}
