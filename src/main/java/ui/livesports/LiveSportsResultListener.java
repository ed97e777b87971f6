/*
 * Fragment result callback shared by two LiveSportsFragment registrations and told apart by kind:
 * 0 handles capability results, and any other value handles rental-selection results. When its
 * condition holds, each refreshes the fragment's view model.
 */
package ui.livesports;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import app.util.AppUtils;

public final class LiveSportsResultListener implements FragmentResultListener {
    public final int kind;
    public final LiveSportsFragment fragment;

    public LiveSportsResultListener(LiveSportsFragment liveSportsFragment, int kind) {
        this.kind = kind;
        this.fragment = liveSportsFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle data) {
        switch (this.kind) {
            case 0:
                int tab = LiveSportsFragment.initialTab;
                LiveSportsFragment liveSportsFragment = this.fragment;
                AppUtils.checkParameterNotNull(liveSportsFragment, "this$0");
                AppUtils.checkParameterNotNull(requestKey, "requestKey");
                // Success needs the matching key and a true CAPABILITIES_RESULT_IS_SUCCESS, and a
                // missing flag reads as false. Anything else shows the error toast with the long
                // duration.
                if (AppUtils.objectsEqual(requestKey, "CAPABILITIES_REQUEST") && data.getBoolean("CAPABILITIES_RESULT_IS_SUCCESS")) {
                    LiveSportsViewModel.refresh(liveSportsFragment.getCapabilitiesViewModel());
                    return;
                } else {
                    Toast.makeText(liveSportsFragment.requireContext(), liveSportsFragment.getString(2132083013), 1).show();
                    return;
                }
            default:
                int rentalTab = LiveSportsFragment.initialTab;
                LiveSportsFragment liveSportsFragment2 = this.fragment;
                AppUtils.checkParameterNotNull(liveSportsFragment2, "this$0");
                AppUtils.checkParameterNotNull(requestKey, "requestKey");
                // Refreshes only when the rental flag is true (default false), and otherwise drops
                // the result silently. The hash check only short-cuts the string comparison.
                if (requestKey.hashCode() == 139869665 && requestKey.equals("REQUEST_KEY_RENTAL_SELECTION") && data.getBoolean("BUNDLE_KEY_RENT_CDP_SHOULD_REFRESH", false)) {
                    LiveSportsViewModel.refresh(liveSportsFragment2.getCapabilitiesViewModel());
                    return;
                }
                return;
        }
    }
}
