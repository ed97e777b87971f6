/*
 * Turns a panel item state into the playback view model's modal UI state. It chooses an upsell
 * text holder and the bottom sheet and add-provider button fields from the feature flag, the label
 * and the panel item's type name. It then writes the result to the UI state flow, along with the
 * first provider activation info when there is one. Each holder pairs a title function (delegate)
 * with a message function (owner), and both take a Context.
 */
package app.details.ui

import android.content.Context
import app.detail.state.ModalUIState
import app.details.PanelItemState
import app.media.SubscriptionProduct
import app.model.providerActivationInfos
import app.subscription.toSubscriptionProduct
import app.upsell.UpsellTextHolder as ConfigHolder
import app.upsell.SubscriptionTexts
import app.upsell.UpsellTexts
import app.detail.state.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class ProductSelectionStateUpdate(private val `this`: PlaybackViewModel) : suspend (PanelItemState?) -> Unit {

    /** The form the view model builds, as a coroutine body with no completion yet. */
    constructor(`this`: PlaybackViewModel, completion: Continuation<*>?) : this(`this`)

    override suspend fun invoke(panelItemState: PanelItemState?) {
        // A null panel state leaves the UI state untouched.
        if (panelItemState == null) return
        val status = panelItemState.status
        // This is null when there is no status or the status yields no activation infos; only a
        // non-null result overwrites providerActivationInfo below.
        val codegenRslt = if (status != null) status.providerActivationInfos().firstOrNull() else null
        val uiStateFlow = this.`this`.uiStateFlow

        // With upsell disabled, the upsell message and add-provider button are cleared and all
        // other fields keep their current values.
        val mostRecent: ModalUIState = if (this.`this`.featureFlags.isUpsellEnabled()) {
            val msg = panelItemState.label
            val panelItem = panelItemState.panelItem
            // A label wins over any panel item: its text becomes the message under the label
            // title, and the bottom sheet opens.
            if (msg != null) {
                val config = ConfigHolder()
                config.delegate = UpsellTexts.labelTitle
                config.owner = { _: Context -> msg }

                uiStateFlow.value.copy(upsellMessage = config, showBottomSheet = true, showAddProviderButton = null)

            } else if (panelItem != null && panelItem.typeName == "SubscriptionProductSelection") {
                val value = uiStateFlow.value
                val config = ConfigHolder()
                config.delegate = { _: Context -> panelItem.readablePackageName }
                config.owner = { context: Context ->
                    context.getString(2132083139, panelItem.readablePackageName)
                }

                value.copy(upsellMessage = config, showAddProviderButton = panelItem)

            } else if (panelItem != null && panelItem.typeName == "SubscriptionProductSelection") {
                val value = uiStateFlow.value
                val productTypes = this.`this`.userService.listOfProductTypes

                val destinations = ArrayList<SubscriptionProduct>()
                for (destination in productTypes)
                    destinations.add(destination.toSubscriptionProduct())

                val textFunction: (Context) -> String = if (panelItem.typeName.startsWith("SubscriptionProductExternal")) {
                    SubscriptionTexts.externalProductTitle
                } else {
                    { context: Context ->
                        val name = panelItem.readablePackageName
                        val suffix = panelItem.readablePrice?.let { context.getString(2132083576, it) } ?: ""
                        "$name $suffix"
                    }
                }

                // The checks run in order, so a list holding both TVE and DUAL_ENTRY gets the TVE
                // message; an empty list counts as standard, and any other mix leaves the message
                // null.
                val config = when {
                    destinations.contains(SubscriptionProduct.TVE) -> ConfigHolder().apply {
                        delegate = textFunction
                        owner = SubscriptionTexts.tveMessage
                    }
                    destinations.contains(SubscriptionProduct.DUAL_ENTRY) -> ConfigHolder().apply {
                        delegate = textFunction
                        owner = SubscriptionTexts.dualEntryMessage
                    }
                    destinations.isEmpty() ||
                    destinations.contains(SubscriptionProduct.STANDARD) ||
                    destinations.contains(SubscriptionProduct.FALLBACK) ||
                    destinations.contains(SubscriptionProduct.NONE) -> ConfigHolder().apply {
                        delegate = textFunction
                        owner = SubscriptionTexts.standardMessage
                    }
                    else -> null
                }
                value.copy(upsellMessage = config, showBottomSheet = true, showAddProviderButton = null)
            } else if (panelItem != null && panelItem.typeName.startsWith("SubscriptionProductExternal")) {
                val config = ConfigHolder()
                config.delegate = UpsellTexts.externalProductTitle
                config.owner = UpsellTexts.externalProductMessage

                uiStateFlow.value.copy(upsellMessage = config)

            } else {
                // When there is no label and no matching panel item, the result is the same as
                // with upsell disabled.
                uiStateFlow.value.copy(upsellMessage = null, showAddProviderButton = null)
            }
        } else {
            uiStateFlow.value.copy(upsellMessage = null, showAddProviderButton = null)
        }

        // The lambda ignores the value passed in and writes the copy built above from the earlier
        // snapshot.
        uiStateFlow.update {
            if (codegenRslt != null) mostRecent.copy(providerActivationInfo = codegenRslt) else mostRecent
        }

    }
}
