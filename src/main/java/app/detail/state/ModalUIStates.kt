package app.detail.state

import app.model.ProviderActivationInfo
import app.model.UpsellSubscription
import upsell.UpsellMessage

/**
 * The copy of the modal state its Kotlin readers call with named arguments (the decompiled class keeps only its
 * copy$default form): each argument left out keeps the state's own value.
 */
fun ModalUIState.copy(
    providerActivationInfo: ProviderActivationInfo? = this.providerActivationInfo,
    upsellMessage: UpsellMessage? = this.upsellMessage,
    showBottomSheet: Boolean = this.showBottomSheet,
    showAddProviderButton: UpsellSubscription? = this.showAddProviderButton,
): ModalUIState = ModalUIState(providerActivationInfo, upsellMessage, showBottomSheet, showAddProviderButton)
