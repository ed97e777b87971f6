/*
 * PIN code entry screen. onViewCreated registers this fragment as the code input's completion
 * callback, shows the keyboard, attaches click and focus actions to the submit button and launches
 * PinCodeCoroutine. Completed codes arrive in onSelected, and both onSelected and onDetach go
 * through the view model keyed 17. onResume tracks an event named by the PIN_CODE string together
 * with the media id from the rent_purchase_config argument.
 */
package purchase.ui;

import android.os.Bundle;
import android.view.View;

import bindings.PinCodeBinding;
import app.countdown.CountDownCallbacks;
import app.tracking.EventTracker;
import app.streaming.types.Intrinsics;
import app.util.AppUtils;
import com.google.android.gms.internal.measurement.m1_2;
import actions.FocusAction;
import actions.ClickAction;
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig;
import viewmodels.LazyViewModel;
import viewmodels.OwnerProvider;
import helpers.FlowKt;
import core.Lazy;
import core.LazyThreadSafetyMode;
import fragments.BaseFragment;

public final class PinCodeFragment extends BaseFragment implements CountDownCallbacks {

    public static final String TAG;
    public final Lazy viewModel;

    public PinCodeFragment() {
        super(PinCodeLayout.instance);
        OwnerProvider provider = new OwnerProvider(this, 17);
        this.viewModel = FlowKt.lazy(LazyThreadSafetyMode.NONE, new LazyViewModel(this, provider, null, 17));
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelected(String code) {
        // code must be non-null, though an empty string still passes this check.
        AppUtils.checkParameterNotNull(code, "code");
        Object value = this.viewModel.getValue();
        Intrinsics.requireValue(value);
        throw null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Object value = this.viewModel.getValue();
        Intrinsics.requireValue(value);
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The event name is resolved from string resources on each resume.
        String string = getString(R.string.PIN_CODE);
        AppUtils.requireNonNullConcat(string, "getString(R.string.PIN_CODE)");
        Bundle arguments = getArguments();
        String s = null;
        // A missing argument bundle or a missing rent_purchase_config both leave s null, and the
        // event is still tracked with a null media id.
        RentPurchaseConfig parcelable = arguments != null ? arguments.getParcelable("rent_purchase_config") : null;
        if (parcelable != null) {
            s = parcelable.getMediaId();
        }
        EventTracker.trackEvent(string, s, 4);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        PinCodeBinding binding = (PinCodeBinding) getBinding();
        // Completed codes come back to this fragment through onSelected.
        binding.codeInput.setOnCodeCompleteCallback(this);
        binding.codeInput.showKeyboard();
        // ClickAction and FocusAction both receive this fragment and a numeric selector, 7 and 4.
        ClickAction clickAction = new ClickAction(7, this);
        View submit = binding.button;
        submit.setOnClickListener(clickAction);
        submit.setOnFocusChangeListener(new FocusAction(4, this));
        // Starts PinCodeCoroutine bound to this fragment, with a null continuation at creation.
        m1_2.z(this).a(new PinCodeCoroutine(this, null));
    }

    static {
        // TAG is the fully qualified class name, set once at class load.
        String name = PinCodeFragment.class.getName();
        TAG = name;
    }
}
