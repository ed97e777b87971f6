/*
 * Click listener for the rental selection sheet whose behaviour is set by the index given at
 * construction: index 0 starts confirmation, and any other index dismisses the sheet. Confirmation
 * either calls the view model's confirm directly or, when the user's engagement info has a PIN
 * activated, swaps a new state carrying a Triggered marker into the view model's state flow. Both
 * routes then record a confirmation_click screen event with the media id and the purchase type
 * label.
 */
package rental.selection;

import android.view.View;

import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig;
import se.tv4.shared.commonauth.user.EngagementInfo;

import kotlinx.coroutines.flow.MutableStateFlow;
import viewmodel.RentalSelectionState;
import viewmodel.RentalSelectionViewModel;
import app.rental.RentalMetadata;
import app.rental.SourceHolder;
import app.util.AppUtils;
import postergrid.Triggered;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int index;
    public final RentalSelectionBottomSheet host;

    public ConfirmClickListener(RentalSelectionBottomSheet rentalSelectionBottomSheet, int index) {
        this.index = index;
        this.host = rentalSelectionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        RentalSelectionBottomSheet rentalSelectionBottomSheet = this.host;
        switch (index) {
            case 0: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                EngagementInfo engagementInfo = rentalSelectionBottomSheet.getViewModel().engagementInfo;
                // Missing engagement info is handled like a PIN that is not activated, so the
                // purchase goes straight to confirm.
                if (engagementInfo == null || !engagementInfo.getPinActivated()) {
                    RentalSelectionViewModel.confirm(rentalSelectionBottomSheet.getViewModel(), null, 3);
                } else {
                    MutableStateFlow mutableStateFlow = rentalSelectionBottomSheet.getViewModel().state;
                    // Retry until the state is swapped without a concurrent change.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // compareAndSet succeeds only if the flow still holds the value read just
                        // above; if it fails, the loop re-reads and rebuilds the copy from the
                        // newer state, so no concurrent update is overwritten.
                        if (mutableStateFlow.compareAndSet(value, RentalSelectionState.copy((RentalSelectionState) value, null, false, null, false, null, false, false, false, new Triggered(null), null, 5887))) {
                            break;
                        }
                    }
                }
                // Tracking runs after either branch, so the event is recorded whether or not a PIN
                // step follows.
                RentalSelectionViewModel viewModel = rentalSelectionBottomSheet.getViewModel();
                RentPurchaseConfig rentPurchaseConfig = rentalSelectionBottomSheet.getRentPurchaseConfig();
                viewModel.getClass();
                String mediaId = rentPurchaseConfig.getMediaId();
                String typeLabel = RentalSelectionViewModel.typeLabel(rentPurchaseConfig.getType());
                SourceHolder sourceHolder = viewModel.sourceHolder;
                sourceHolder.getClass();
                AppUtils.checkParameterNotNull(mediaId, "mediaId");
                // The third value is fixed, so every confirmation click is tracked under the same
                // action name whatever the purchase type.
                RentalMetadata rentalMetadata = new RentalMetadata(mediaId, typeLabel, "confirmation_click");
                sourceHolder.handle.trackScreen(rentalMetadata);
                return;
            }
            // Every index other than 0 lands here and closes the sheet without touching the view
            // model.
            default: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                rentalSelectionBottomSheet.dismiss();
                return;
            }
        }
    }
}
