/*
 * Dialog button listener for the rental selection sheet; the index fixed at construction picks the
 * action, and the button id passed by the dialog is ignored. Index 0 launches a
 * LifecycleLaunchTask against the hosting activity's lifecycle, and index 2 opens a URL taken from
 * a string resource. The other indices do nothing further, and every branch ends by calling n() on
 * the sheet.
 */
package rental.selection;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.y_2;

import com.google.android.gms.internal.measurement.h1_2;

import concurrent.UiHelpers;
import app.util.AppUtils;
import launching.CoroutineLauncher;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final RentalSelectionBottomSheet host;

    public DialogButtonListener(RentalSelectionBottomSheet rentalSelectionBottomSheet, int index) {
        this.index = index;
        this.host = rentalSelectionBottomSheet;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        RentalSelectionBottomSheet rentalSelectionBottomSheet = this.host;
        switch (index) {
            case 0: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                androidx.activity.o_2 activity = rentalSelectionBottomSheet.getActivity();
                // If the sheet has no activity, or the activity reports no lifecycle, the task is
                // skipped but n() still runs below.
                if (activity != null) {
                    y_2 lifecycle = activity.getLifecycle();
                    if (lifecycle != null) {
                        // The task gets the sheet and a null continuation, and it is launched
                        // before the n() call that follows.
                        CoroutineLauncher.launch(h1_2.G(lifecycle), null, 0, new LifecycleLaunchTask(rentalSelectionBottomSheet, null), 3);
                    }
                }
                rentalSelectionBottomSheet.n();
                return;
            }
            // Index 1, index 3 and any unlisted index have the same effect: only n() is called.
            case 1: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                rentalSelectionBottomSheet.n();
                return;
            }
            case 2: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                // requireContext throws IllegalStateException if the sheet is detached, and so
                // does getString below, so this branch needs the sheet attached when the button is
                // pressed.
                Context requireContext = rentalSelectionBottomSheet.requireContext();
                AppUtils.requireNonNullConcat(requireContext, "requireContext()");
                String string = rentalSelectionBottomSheet.getString(2132083530);
                AppUtils.requireNonNullConcat(string, "getString(R.string.SIGN_IN_URL)");
                UiHelpers.openUrl(requireContext, string);
                rentalSelectionBottomSheet.n();
                return;
            }
            case 3: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                rentalSelectionBottomSheet.n();
                return;
            }
            default: {
                int state = RentalSelectionBottomSheet.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(rentalSelectionBottomSheet, "this$0");
                rentalSelectionBottomSheet.n();
                return;
            }
        }
    }
}
