/*
 * An immutable value describing the modal layer of a detail screen: provider activation info, an
 * upsell message, whether the bottom sheet shows, and an upsell subscription stored under
 * showAddProviderButton. Changes are made by building a new instance through copy$default rather
 * than by mutating fields. Equality and hashing cover all four fields.
 */
package app.detail.state;

import app.model.ProviderActivationInfo;
import app.model.UpsellSubscription;
import upsell.UpsellMessage;
import app.util.AppUtils;

public final class ModalUIState {

  public final ProviderActivationInfo providerActivationInfo;
  public final UpsellMessage upsellMessage;
  public final boolean showBottomSheet;
  public final UpsellSubscription showAddProviderButton;

  public ModalUIState(
      ProviderActivationInfo providerActivationInfo,
      UpsellMessage configHolder,
      boolean showBottomSheet,
      UpsellSubscription upsellSubscription) {
    this.providerActivationInfo = providerActivationInfo;
    // The configHolder argument is stored as upsellMessage.
    this.upsellMessage = configHolder;
    this.showBottomSheet = showBottomSheet;
    this.showAddProviderButton = upsellSubscription;
  }

  /**
   * Each set bit in i means "keep the existing field". Bit 1 keeps providerActivationInfo, 2
   * upsellMessage, 4 showBottomSheet and 8 showAddProviderButton. The argument passed for that
   * position is ignored. For example, i = 13 (1+4+8) keeps three fields and takes only the new
   * upsell message.
   */
  public static ModalUIState copy$default(ModalUIState modalUIState, ProviderActivationInfo providerActivationInfo, UpsellMessage configHolder, boolean showBottomSheet, UpsellSubscription upsellSubscription, int i) {
    if ((i & 1) != 0) {
      providerActivationInfo = modalUIState.providerActivationInfo;
    }
    if ((i & 2) != 0) {
      configHolder = modalUIState.upsellMessage;
    }
    if ((i & 4) != 0) {
      showBottomSheet = modalUIState.showBottomSheet;
    }
    if ((i & 8) != 0) {
      upsellSubscription = modalUIState.showAddProviderButton;
    }
    // Dereferences the source instance, so a null modalUIState throws NullPointerException even
    // when no bit is set.
    modalUIState.getClass();
    return new ModalUIState(providerActivationInfo, configHolder, showBottomSheet, upsellSubscription);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ModalUIState)) {
      return false;
    }
    ModalUIState modalUIState = (ModalUIState) obj;
    return AppUtils.objectsEqual(this.providerActivationInfo, modalUIState.providerActivationInfo) && AppUtils.objectsEqual(this.upsellMessage, modalUIState.upsellMessage) && this.showBottomSheet == modalUIState.showBottomSheet && AppUtils.objectsEqual(this.showAddProviderButton, modalUIState.showAddProviderButton);
  }

  public final int hashCode() {
    ProviderActivationInfo activationInfo = this.providerActivationInfo;
    int iHashCode = (activationInfo == null ? 0 : activationInfo.hashCode()) * 31;
    UpsellMessage configHolder = this.upsellMessage;
    int withUpsell = (iHashCode + (configHolder == null ? 0 : configHolder.hashCode())) * 31;
    // Each null reference adds 0. The flag adds 1 when true before the final multiply by 31.
    int withBottomSheet = (withUpsell + (this.showBottomSheet ? 1 : 0)) * 31;
    UpsellSubscription addProviderButton = this.showAddProviderButton;
    return withBottomSheet + (addProviderButton != null ? addProviderButton.hashCode() : 0);
  }

  public final String toString() {
    return "ModalUIState(providerActivationInfo=" + this.providerActivationInfo + ", upsellMessage=" + this.upsellMessage + ", showBottomSheet=" + this.showBottomSheet + ", showAddProviderButton=" + this.showAddProviderButton + ")";
  }
}
