/*
 * Reacts to fragment results for WelcomeFragment and reloads the welcome page when a result calls
 * for it. The fragment builds one instance per request key and selects the branch through type.
 */
package app.welcome;

import companions.SharedCompanion;

import app.config.ConfigSource;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import app.util.AppUtils;
import se.fennerel.teliaplay.mobile.R;

public final class FragmentResultHandler implements FragmentResultListener {

    // 0 handles rental selection results, any other value capability results
    public final int type;
    public final WelcomeFragment fragment;

    public FragmentResultHandler(WelcomeFragment welcomeFragment, int type) {
        this.type = type;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.type) {
            case 0:
                SharedCompanion companion = WelcomeFragment.companion;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                AppUtils.checkParameterNotNull(requestKey, "requestKey");
                // The hash test is a quick pre-check that equals then confirms; a refresh needs
                // the rental key and a true refresh flag, which defaults to false when missing.
                if (requestKey.hashCode() == 139869665 && requestKey.equals("REQUEST_KEY_RENTAL_SELECTION") && bundle.getBoolean("BUNDLE_KEY_RENT_CDP_SHOULD_REFRESH", false)) {
                    Activity activity = this.fragment.getActivity();
                    // Skips the reload when the activity is gone or destroyed, or when the rental
                    // config reports disabled.
                    if (activity != null && !activity.isDestroyed() && ((ConfigSource) this.fragment.rentalSelectionLazy.getValue()).isEnabled()) {
                        this.fragment.navigateToWelcomePage();
                        return;
                    }
                    return;
                }
                return;
            default:
                SharedCompanion companion2 = WelcomeFragment.companion;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                AppUtils.checkParameterNotNull(requestKey, "requestKey");
                // getBoolean without a default also yields false for a missing key, so any other
                // key, or a missing or false success flag, falls through to the toast.
                if (AppUtils.objectsEqual(requestKey, "CAPABILITIES_REQUEST") && bundle.getBoolean("CAPABILITIES_RESULT_IS_SUCCESS")) {
                    this.fragment.navigateToWelcomePage();
                    return;
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.technical_problems__anything_here), 1).show();
                    return;
                }
        }
    }
}
