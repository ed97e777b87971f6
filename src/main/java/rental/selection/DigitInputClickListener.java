/*
 * Click listener for the two buttons of RentalSelectionDialog, chosen by the index given at
 * construction. Index 0 clears the digit input's indicator and text, disables the title view and
 * launches a PrimaryClickTask. Any other index hides the soft keyboard, disables the content view
 * and launches a SecondaryClickTask. Both tasks receive the binding and the dialog and run in the
 * dialog's scope, which uses the main dispatcher.
 */
package rental.selection;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import digitinput.DigitInputBinding;

import kotlinx.coroutines.BuildersKt;
import se.tv4.shared.core.view.DigitInputView;
import app.util.AppUtils;

public final class DigitInputClickListener implements View.OnClickListener {
    public final int index;
    public final RentalSelectionDialog host;

    public DigitInputClickListener(RentalSelectionDialog rentalSelectionDialog, int index) {
        this.index = index;
        this.host = rentalSelectionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        RentalSelectionDialog rentalSelectionDialog = this.host;
        switch (index) {
            case 0:
                AppUtils.checkParameterNotNull(rentalSelectionDialog, "this$0");
                DigitInputBinding digitInputBinding = rentalSelectionDialog.binding;
                ((DigitInputView) digitInputBinding.view).hideIndicatorAndText();
                // A disabled view does not fire its click listener, so disabling it before the
                // launch stops that view from starting further tasks until something enables it
                // again.
                digitInputBinding.titleView.setEnabled(false);
                // The empty context adds nothing to the scope's own, and DEFAULT start schedules
                // the task right away on the scope's dispatcher.
                BuildersKt.launch(rentalSelectionDialog.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrimaryClickTask(null, digitInputBinding, rentalSelectionDialog));
                return;
            default:
                AppUtils.checkParameterNotNull(rentalSelectionDialog, "this$0");
                DigitInputBinding digitInputBinding2 = rentalSelectionDialog.binding;
                int variant = digitInputBinding2.flags;
                View view2 = digitInputBinding2.root;
                AppUtils.requireNonNullConcat(view2, "root");
                Context context = view2.getContext();
                InputMethodManager inputMethodManager = null;
                // A missing context gives null here, and the instanceof check below also rejects
                // null, so the keyboard step is skipped rather than failing.
                Object systemService = context != null ? context.getSystemService("input_method") : null;
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    // The root view's window token identifies the window whose keyboard is hidden,
                    // and flag 0 adds no extra conditions.
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                ((TextView) digitInputBinding2.contentView).setEnabled(false);
                BuildersKt.launch(rentalSelectionDialog.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondaryClickTask(null, digitInputBinding2, rentalSelectionDialog));
                return;
        }
    }
}
