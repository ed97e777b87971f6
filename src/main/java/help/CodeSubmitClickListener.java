/*
 * Submits a selected code when the button is clicked and puts the screen into a waiting state.
 * kind 0 drives the activation dialog: it starts SubmitCodeAction on the LoginViewModel, whose
 * outcome reaches ActivationStateCollector through the view model's state. Any other kind hands a
 * SubmitCode to the parental control screen's presenter. Both paths disable the button and the
 * code input and show the loading indicator, and nothing here re-enables them.
 */
package help;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.q0_2;

import ui.binding.TopBarBinding;
import builders.CoroutineBuilders;
import app.util.AppUtils;
import databinding.ActivationBinding;
import hosts.Host;
import parentalcontrol.ParentalControlFragment;
import presenters.Presenter;
import presenters.SubmitCode;
import scopes.CoroutineScope;
import se.tv4.shared.core.view.DigitInputView;
import viewbinding.ViewBinding;

import flows.ViewUtils;

public final class CodeSubmitClickListener implements View.OnClickListener {

    public final int kind;
    public final Button button;
    public final ViewBinding binding;
    public final Host owner;
    /**
     * The code captured by CodeInputListener.onSelected when this listener was created.
     */
    public final String code;

    public CodeSubmitClickListener(Button button, ViewBinding viewBinding, Host host, String code, int i) {
        this.kind = i;
        this.button = button;
        this.binding = viewBinding;
        this.owner = host;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Button button = this.button;
                ActivationBinding binding = (ActivationBinding) this.binding;
                ActivationFragment fragment = (ActivationFragment) owner;
                String str = code;
                AppUtils.checkParameterNotNull(button, "$this_apply");
                AppUtils.checkParameterNotNull(binding, "$this_with");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(str, "$code");
                // Disabling the button before launching means a second tap cannot start another
                // submission until the button is enabled again, as CodeInputListener.onSelected
                // does.
                button.setEnabled(false);
                ProgressBar progressBar = binding.loadingIndicator;
                AppUtils.requireNonNullConcat(progressBar, "loadingIndicator");
                ViewUtils.show(progressBar);
                LoginViewModel activationViewModel = (LoginViewModel) fragment.viewModel.getValue();
                activationViewModel.getClass();
                CoroutineScope scope = q0_2.f(activationViewModel);
                // Passes the view model's dispatcher, which LoginViewModel sets to
                // Dispatchers.getDefault, along with the code to submit.
                CoroutineBuilders.launch(scope, activationViewModel.dispatcher, 0, new SubmitCodeAction(activationViewModel, str, null), 2);
                ActivationBinding fragmentBinding = fragment.binding;
                AppUtils.checkNotNull(fragmentBinding);
                // Input stays disabled until ActivationStateCollector re-enables it on an error
                // state; a successful login leaves it disabled.
                fragmentBinding.codeInput.setInputEnabled(false);
                return;
            }
            default: {
                Button button = this.button;
                TopBarBinding binding = (TopBarBinding) this.binding;
                ParentalControlFragment parentalFragment = (ParentalControlFragment) owner;
                String str = code;
                String str2 = ParentalControlFragment.TAG;
                AppUtils.checkParameterNotNull(button, "$this_apply");
                AppUtils.checkParameterNotNull(binding, "$this_with");
                AppUtils.checkParameterNotNull(parentalFragment, "this$0");
                AppUtils.checkParameterNotNull(str, "$code");
                button.setEnabled(false);
                ProgressBar progressBar2 = (ProgressBar) binding.indicator;
                AppUtils.requireNonNullConcat(progressBar2, "loadingIndicator");
                ViewUtils.show(progressBar2);
                // On this path the code goes to the presenter rather than to a view model, and
                // this listener does not handle the result.
                Presenter presenter = parentalFragment.getPresenter();
                presenter.getClass();
                presenter.postCodeSubmit(new SubmitCode(str));
                TopBarBinding fragmentBinding = parentalFragment.binding;
                AppUtils.checkNotNull(fragmentBinding);
                ((DigitInputView) fragmentBinding.toolbarView).setInputEnabled(false);
                return;
            }
        }
    }
}
