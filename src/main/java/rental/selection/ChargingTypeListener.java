/*
 * Radio-group listener that turns the checked button of the rental selection sheet into a
 * ChargingType, stores it on the view model and asks the view model to recompute its state. The
 * checked id is compared with the invoice and voucher buttons' ids from the sheet's binding, which
 * must be set when the callback fires.
 */
package rental.selection;

import android.widget.RadioGroup;

import se.tv4.shared.businessrules.model.rental.ChargingType;

import rentalsheet.RentalSelectionBinding;
import viewmodel.RentalSelectionViewModel;
import app.util.AppUtils;

public final class ChargingTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final RentalSelectionBottomSheet host;

    public ChargingTypeListener(RentalSelectionBottomSheet rentalSelectionBottomSheet) {
        this.host = rentalSelectionBottomSheet;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int state = RentalSelectionBottomSheet.DEFAULT_STATE;
        RentalSelectionBottomSheet rentalSelectionBottomSheet = this.host;
        AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
        RentalSelectionViewModel viewModel = rentalSelectionBottomSheet.getViewModel();
        RentalSelectionBinding binding = rentalSelectionBottomSheet.binding;
        AppUtils.requireNonNull(binding);
        // INVOICE is the fallback: an id that matches neither button, such as the -1 a RadioGroup
        // reports when its selection is cleared, leaves it in place.
        ChargingType chargingType = ChargingType.INVOICE;
        if (checkedId == binding.invoiceButton.getId()) {
            chargingType = ChargingType.INVOICE;
        } else {
            RentalSelectionBinding binding2 = rentalSelectionBottomSheet.binding;
            AppUtils.requireNonNull(binding2);
            if (checkedId == binding2.voucherButton.getId()) {
                chargingType = ChargingType.VOUCHER;
            }
        }
        viewModel.getClass();
        AppUtils.checkParameterNotNull(chargingType, "type");
        // The field is written before updateState runs so that the recomputed state sees the new
        // type.
        viewModel.chargingType = chargingType;
        viewModel.updateState();
    }
}
