/*
 * Reacts to the code input's callbacks by turning a submit button on and off, for either the
 * activation dialog or the parental control screen. kind 0 selects ActivationFragment with an
 * ActivationBinding, and any other kind selects ParentalControlFragment with a TopBarBinding whose
 * header is a Button. owner and binding must match the kind, or the casts fail.
 */
package help;

import android.widget.Button;

import ui.binding.TopBarBinding;
import app.util.AppUtils;
import app.countdown.CountDownCallbacks;
import databinding.ActivationBinding;
import hosts.Host;
import parentalcontrol.ParentalControlFragment;
import viewbinding.ViewBinding;

public final class CodeInputListener implements CountDownCallbacks {

    public final int kind;
    public final Host owner;
    public final ViewBinding binding;

    public CodeInputListener(Host host, ViewBinding viewBinding, int i) {
        this.kind = i;
        this.owner = host;
        this.binding = viewBinding;
    }

    /**
     * Disables the submit button through the owner's current binding, so no code can be sent once
     * the input reports a dismissal.
     */
    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                ActivationFragment fragment = (ActivationFragment) owner;
                ActivationBinding binding = fragment.binding;
                AppUtils.checkNotNull(binding);
                binding.submitButton.setEnabled(false);
                return;
            }
            default: {
                ParentalControlFragment parentalFragment = (ParentalControlFragment) owner;
                TopBarBinding binding = parentalFragment.binding;
                AppUtils.checkNotNull(binding);
                ((Button) binding.header).setEnabled(false);
            }
        }
    }

    /**
     * Enables the button and installs a new CodeSubmitClickListener that carries this code and the
     * same kind. Each call replaces the previous listener, so a click always submits the most
     * recently selected code.
     */
    @Override
    public final void onSelected(String code) {
        String str = code;
        switch (kind) {
            case 0: {
                ViewBinding viewBinding = binding;
                ActivationFragment fragment = (ActivationFragment) owner;
                AppUtils.checkParameterNotNull(str, "code");
                ActivationBinding binding = (ActivationBinding) viewBinding;
                Button submitButton = binding.submitButton;
                submitButton.setEnabled(true);
                submitButton.setOnClickListener(new CodeSubmitClickListener(submitButton, viewBinding, fragment, str, 0));
                return;
            }
            default: {
                ViewBinding viewBinding2 = binding;
                ParentalControlFragment parentalFragment = (ParentalControlFragment) owner;
                AppUtils.checkParameterNotNull(str, "code");
                TopBarBinding binding2 = (TopBarBinding) viewBinding2;
                Button header = (Button) binding2.header;
                header.setEnabled(true);
                header.setOnClickListener(new CodeSubmitClickListener(header, viewBinding2, parentalFragment, str, 1));
            }
        }
    }
}
