package app.countdown

import android.content.Context
import app.model.UpsellSubscription
import se.fennerel.teliaplay.mobile.R

/**
 * Kind 5 of the R8-merged [UiActionHandler] (the content detail page's upsell warning text), in a class of its own:
 * UiActionHandler as a whole stays out of the build (its other kinds reach many other parts' missing classes). The
 * merged kind asks its first capture (the page's warning view model, read as a banner text provider in no file) for
 * the platform and formats the text of a phone: a product-selection upsell (the type name the modal state's update
 * reads) names its package in the text, any other upsell gets the general text.
 */
class UiActionHandlerDetails(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val context = p0 as Context
        val upsellSubscription = second as UpsellSubscription
        return if (upsellSubscription.typeName == "SubscriptionProductSelection") {
            context.getString(R.string.cdp_upsell_package, upsellSubscription.readablePackageName)
        } else {
            context.getString(R.string.cdp_upsell_general)
        }
    }
}
