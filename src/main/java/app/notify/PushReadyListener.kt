/*
 * Handles the Marketing Cloud SDK ready callbacks. When the SDK is ready, it passes the shared
 * sdkListener to sdk.mp and sets the notifications-enabled profile attribute to "true". When the
 * push module is ready, it enables push messages.
 */
package app.notify

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushReadyListener :
    PushModuleReadyListener,
    SFMCSdkReadyListener {

    companion object {
        @JvmField
        val sdkListener = PushReadyListener()

        @JvmField
        val pushListener = PushReadyListener()
    }

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(sdkListener)
        sdk.identity.setProfileAttribute("app_notifications_enabled", "true")
    }

    override fun ready(it: PushModuleInterface) {
        it.pushMessageManager.enablePush()
    }
}
