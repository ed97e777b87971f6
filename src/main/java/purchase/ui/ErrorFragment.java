/*
 * Error screen inflated from ErrorLayout.instance. It builds two lazily resolved view models,
 * keyed 13 and 14, but keeps only the first in viewModel; onViewCreated reads that one after base
 * setup. onResume reports the error page to page tracking.
 */
package purchase.ui;

import android.os.Bundle;
import android.view.View;

import app.analytics2.PageTracking;
import app.navigation.route.AnalyticsEvents;
import navigation.PresentValue;
import app.streaming.types.Intrinsics;
import app.util.AppUtils;
import fragments.BaseFragment;
import viewmodels.LazyViewModel;
import viewmodels.OwnerProvider;
import helpers.FlowKt;
import core.Lazy;
import core.LazyThreadSafetyMode;

public final class ErrorFragment extends BaseFragment {

    public static final String TAG;
    public final Lazy viewModel;

    public ErrorFragment() {
        super(ErrorLayout.instance);
        OwnerProvider provider = new OwnerProvider(this, 13);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The OwnerProvider and the LazyViewModel share the key 13, and the key 14 pair below
        // follows the same pattern.
        this.viewModel = FlowKt.lazy(mode, new LazyViewModel(this, provider, null, 13));
        OwnerProvider provider2 = new OwnerProvider(this, 14);
        // Its Lazy is not stored in a field, so no member of this class reads it.
        FlowKt.lazy(mode, new LazyViewModel(this, provider2, null, 14));
        // SYNCHRONIZED mode, unlike the NONE mode shared by the two view models above.
        FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 28));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display, so each return to this screen is
        // reported.
        PageTracking.trackPage(AnalyticsEvents.ERROR_PAGE, null, 6);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Object value = viewModel.getValue();
        Intrinsics.requireValue(value);
        throw null;
    }

    static {
        // TAG is the fully qualified class name, computed once at class load.
        String name = ErrorFragment.class.getName();
        TAG = name;
    }
}
