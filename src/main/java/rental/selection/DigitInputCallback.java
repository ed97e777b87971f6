/*
 * Code-completion callback for a digit input view: it enables the binding's title view when a code
 * is selected and disables it on dismiss, so the title's enabled state follows the input.
 */
package rental.selection;

import app.countdown.CountDownCallbacks;
import digitinput.DigitInputBinding;

import app.util.AppUtils;

public final class DigitInputCallback implements CountDownCallbacks {
    public final DigitInputBinding binding;

    public DigitInputCallback(DigitInputBinding digitInputBinding) {
        this.binding = digitInputBinding;
    }

    @Override // app.countdown.CountDownCallbacks
    public final void onDismiss() {
        this.binding.titleView.setEnabled(false);
    }

    @Override // app.countdown.CountDownCallbacks
    public final void onSelected(String str) {
        // The code must be non-null, but its value is not otherwise read.
        AppUtils.checkParameterNotNull(str, "code");
        this.binding.titleView.setEnabled(true);
    }
}
