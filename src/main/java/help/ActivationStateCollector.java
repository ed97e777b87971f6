/*
 * Reacts to each LoginState emitted for ActivationFragment by updating the activation dialog's
 * views. create builds a fresh collector bound to the same fragment and stores the emitted state
 * in it, and invoke then runs invokeSuspend on that collector, which finishes in one pass without
 * suspending. A logged-in state shows success feedback and launches SdkListener. An error state
 * shows the error, re-enables input and resets the view model's state, and any other state changes
 * nothing. The fragment's binding must be non-null whenever a state arrives.
 */
package help;

import lang.Unit;

import com.google.android.gms.internal.measurement.m1_2;

import android.widget.ProgressBar;

import builders.CoroutineBuilders;
import app.util.AppUtils;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import databinding.ActivationBinding;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

import flows.MutableStateFlow;
import flows.ViewUtils;

public final class ActivationStateCollector extends SuspendLambda implements Function2 {

    public Object state;
    public final ActivationFragment fragment;

    public ActivationStateCollector(ActivationFragment activationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = activationFragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Each emission gets its own instance, so the state stored for one collection never
        // carries into another.
        ActivationStateCollector collector = new ActivationStateCollector(fragment, continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ActivationStateCollector) create((LoginState) state, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the argument plays no
        // further part.
        ResultKt.throwOnFailure(result);
        LoginState loginState = (LoginState) state;
        // hasLoggedIn is tested first, so a state with both flags true takes the success path and
        // its error flag is never reset.
        if (loginState.hasLoggedIn) {
            ActivationBinding binding = fragment.binding;
            AppUtils.checkNotNull(binding);
            ProgressBar loadingIndicator = binding.loadingIndicator;
            AppUtils.requireNonNullConcat(loadingIndicator, "loadingIndicator");
            ViewUtils.hide(loadingIndicator);
            binding.codeInput.clearFocus();
            String string = fragment.getString(2132082724);
            AppUtils.requireNonNullConcat(string, "getString(R.string.ACTIVATION_DONE)");
            binding.codeInput.showPositiveFeedback(string);
            CoroutineBuilders.launch(
                m1_2.z(fragment),
                null,
                0,
                new SdkListener(fragment, null),
                3
            );
            unit = Unit.INSTANCE;
        } else if (loginState.hasErrors) {
            ActivationBinding binding = fragment.binding;
            AppUtils.checkNotNull(binding);
            ProgressBar loadingIndicator = binding.loadingIndicator;
            AppUtils.requireNonNullConcat(loadingIndicator, "loadingIndicator");
            ViewUtils.hide(loadingIndicator);
            ActivationBinding inputBinding = fragment.binding;
            AppUtils.checkNotNull(inputBinding);
            // Re-enables the input that CodeSubmitClickListener disabled on submit, so the user
            // can type a new code.
            inputBinding.codeInput.setInputEnabled(true);
            binding.codeInput.clearCode();
            binding.codeInput.clearFocus();
            String string2 = fragment.getString(2132083664);
            AppUtils.requireNonNullConcat(string2, "getString(R.string.USER_CODE_INVALID)");
            binding.codeInput.showError(string2);
            LoginViewModel viewModel = (LoginViewModel) fragment.viewModel.getValue();
            MutableStateFlow mutableStateFlow;
            Object value;
            // Reset the state once the error has been shown
            do {
                // The loop retries until compareAndSet succeeds, which happens only if no other
                // writer changed the value between getValue and the swap. Writing (false, false)
                // makes a later error state a new value for the StateFlow, which skips values
                // equal to the current one, so a repeated invalid code still shows its error.
                mutableStateFlow = viewModel.mutableState;
                value = mutableStateFlow.getValue();
                ((LoginState) value).getClass();
            } while (!mutableStateFlow.compareAndSet(value, new LoginState(false, false)));
            unit = Unit.INSTANCE;
        } else {
            // Reached by the reset value (false, false) itself, so collecting it does nothing.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
