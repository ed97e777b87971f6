/*
 * Cancel listener that dismisses the rental selection sheet it was built with whenever the dialog
 * is cancelled, for example by a back press or a tap outside a cancelable dialog; the dialog
 * interface argument is not used.
 */
package rental.selection;

import android.content.DialogInterface;

import app.util.AppUtils;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final RentalSelectionBottomSheet host;

    public DialogCancelListener(RentalSelectionBottomSheet rentalSelectionBottomSheet) {
        this.host = rentalSelectionBottomSheet;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int state = RentalSelectionBottomSheet.DEFAULT_STATE;
        RentalSelectionBottomSheet rentalSelectionBottomSheet = this.host;
        AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
        rentalSelectionBottomSheet.dismiss();
    }
}
