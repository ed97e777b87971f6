/*
 * Fragment inflated from CheckoutLayout.instance whose view model is resolved lazily through an
 * OwnerProvider and LazyViewModel pair keyed 18, so it is only created on first access.
 * onViewCreated lets the base class set up the view, then reads that view model and requires a
 * value from it. A PresentValue keyed 29 is also wrapped lazily, in SYNCHRONIZED mode rather than
 * NONE.
 */
package purchase.ui;

import android.os.Bundle;
import android.view.View;

import navigation.PresentValue;
import app.streaming.types.Intrinsics;
import app.util.AppUtils;
import viewmodels.LazyViewModel;
import viewmodels.OwnerProvider;
import helpers.FlowKt;
import core.Lazy;
import core.LazyThreadSafetyMode;
import fragments.BaseFragment;

public final class CheckoutFragment extends BaseFragment {

    public static final String TAG;
    public final Lazy viewModel;

    public CheckoutFragment() {
        super(CheckoutLayout.instance);
        OwnerProvider provider = new OwnerProvider(this, 18);
        // Mode NONE builds the view model without the locking used for the SYNCHRONIZED value
        // below, so first access is expected on a single thread.
        this.viewModel = FlowKt.lazy(LazyThreadSafetyMode.NONE, new LazyViewModel(this, provider, null, 18));
        FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 29));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A null view is rejected here, before the base class receives it.
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Object value = viewModel.getValue();
        Intrinsics.requireValue(value);
        throw null;
    }

    static {
        // TAG is the fully qualified class name, fixed once when the class loads.
        String name = CheckoutFragment.class.getName();
        TAG = name;
    }
}
