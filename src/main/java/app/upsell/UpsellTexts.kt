package app.upsell

import android.content.Context
import se.fennerel.teliaplay.mobile.R

/** The texts of the content detail page's upsell modal, each worked out against the context it is shown in. */
object UpsellTexts {
    /** The title over an item's own label (its rental price), which is the message. */
    val labelTitle: (Context) -> String = { it.getString(R.string.cdp_upsell_label_title) }

    /** The title and message of an upsell to an external provider's product. */
    val externalProductTitle: (Context) -> String = { it.getString(R.string.cdp_upsell_external_title) }
    val externalProductMessage: (Context) -> String = { it.getString(R.string.cdp_upsell_external_message) }
}

/** The subscription texts of the upsell modal: by the user's subscription products (TV Everywhere, dual entry, standard). */
object SubscriptionTexts {
    val externalProductTitle: (Context) -> String = UpsellTexts.externalProductTitle
    val tveMessage: (Context) -> String = { it.getString(R.string.cdp_upsell_tve_message) }
    val dualEntryMessage: (Context) -> String = { it.getString(R.string.cdp_upsell_dual_entry_message) }
    val standardMessage: (Context) -> String = { it.getString(R.string.cdp_upsell_standard_message) }
}
