/*
 * Confirmation screen for a finished purchase. onAttach keeps the host context as a
 * PurchaseListener. onResume fills the description from the PURCHASE_COMPLETED_DESCRIPTION format
 * string and the PackageName argument, focuses the button, sets its click action and then reads
 * the view model keyed 15. A second view model, keyed 16, is built lazily but not kept in a field.
 */
package purchase.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import java.util.Arrays;

import bindings.PurchaseCompletedBinding;
import app.streaming.types.Intrinsics;
import app.util.AppUtils;
import actions.ClickAction;
import viewmodels.LazyViewModel;
import viewmodels.OwnerProvider;
import helpers.FlowKt;
import core.Lazy;
import core.LazyThreadSafetyMode;
import fragments.BaseFragment;

public final class PurchaseCompletedFragment extends BaseFragment {

    public static final String TAG;

    public final Lazy viewModel;
    /**
     * Set in onAttach and stays null until the fragment is attached.
     */
    public PurchaseListener listener;

    public PurchaseCompletedFragment() {
        super(SessionStartedEvent.instance);
        OwnerProvider provider = new OwnerProvider(this, 15);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel = FlowKt.lazy(mode, new LazyViewModel(this, provider, null, 15));
        OwnerProvider provider2 = new OwnerProvider(this, 16);
        FlowKt.lazy(mode, new LazyViewModel(this, provider2, null, 16));
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The host context must implement PurchaseListener; any other context makes this cast
        // throw ClassCastException.
        this.listener = (PurchaseListener) context;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PurchaseCompletedBinding binding = (PurchaseCompletedBinding) getBinding();
        BaseBundle arguments = getArguments();
        // With no arguments, or no PackageName entry, packageName is null, and a %s in the format
        // string prints it as the text null.
        String packageName = arguments != null ? arguments.getString("PackageName") : null;
        String string = getString(R.string.PURCHASE_COMPLETED_DESCRIPTION);
        AppUtils.requireNonNullConcat(string, "getString(R.string.PURCHASE_COMPLETED_DESCRIPTION)");
        // Arrays.copyOf with length 1 yields a one-element array holding packageName, passed as
        // the format arguments.
        binding.description.setText(String.format(string, Arrays.copyOf(new Object[]{packageName}, 1)));
        View button = binding.button;
        // Focus is requested again on every resume, not just the first.
        button.requestFocus();
        button.setOnClickListener(new ClickAction(6, this));
        Object value = viewModel.getValue();
        Intrinsics.requireValue(value);
        throw null;
    }

    static {
        // TAG is the fully qualified class name, set at class load.
        String name = PurchaseCompletedFragment.class.getName();
        TAG = name;
    }
}
