/*
 * Dismiss listener that closes the rental selection sheet when the dialog it is attached to is
 * dismissed. The host is stored as a RentalSelectionBottomSheet but is handled here through its
 * BaseBottomSheetFragment type, whose dismiss() is called.
 */
package rental.selection;

import android.content.DialogInterface;

import bottomsheet.BaseBottomSheetFragment;
import app.util.AppUtils;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final RentalSelectionBottomSheet host;

    public DialogDismissListener(RentalSelectionBottomSheet rentalSelectionBottomSheet, int index) {
        this.index = index;
        this.host = rentalSelectionBottomSheet;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int index = this.index;
        BaseBottomSheetFragment host = this.host;
        // The index 0 branch and the default branch both call dismiss(), so the index given at
        // construction does not change the outcome.
        switch (index) {
            case 0: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(host, "this$0");
                host.dismiss();
                return;
            }
            default: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(host, "this$0");
                host.dismiss();
                return;
            }
        }
    }
}
