/*
 * Purchase error screen. onViewCreated hands any PurchaseError parcelable from the arguments to
 * l_2.u, then focuses the button and gives it a click action. onResume registers a back-press
 * callback on the activity's dispatcher and reports the purchase error page to page tracking.
 */
package purchase.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.C_2;
import androidx.lifecycle.LifecycleOwner;

import app.analytics2.PageTracking;
import app.navigation.route.AnalyticsEvents;
import app.util.AppUtils;
import bindings.PurchaseErrorBinding;
import com.bumptech.glide.load.engine.l_2;
import actions.ClickAction;
import fragments.BaseFragment;

public final class PurchaseErrorFragment extends BaseFragment {

    public static final String TAG;

    public PurchaseErrorFragment() {
        super(PurchaseErrorLayout.instance);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // requireActivity throws IllegalStateException if the fragment has no activity at this
        // point.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(lifecycleOwner, "viewLifecycleOwner");
        // The callback is bound to the view lifecycle owner, so the dispatcher removes it when
        // that lifecycle is destroyed. It is added on each resume.
        dispatcher.addCallback(lifecycleOwner, new C_2(5, this));
        PageTracking.trackPage(AnalyticsEvents.PURCHASE_ERROR_PAGE, null, 6);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        PurchaseErrorBinding binding = (PurchaseErrorBinding) getBinding();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The value passed may be null when the bundle lacks PurchaseError; without any
            // arguments the call is skipped entirely.
            l_2.u(arguments.getParcelable("PurchaseError"));
        }
        ((PurchaseErrorBinding) getBinding()).button.requestFocus();
        ((PurchaseErrorBinding) getBinding()).button.setOnClickListener(new ClickAction(5, this));
    }

    static {
        // TAG is the fully qualified class name, set at class load.
        String name = PurchaseErrorFragment.class.getName();
        TAG = name;
    }
}
