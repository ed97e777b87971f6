/*
 * Handles fragment results for SportsCornerFragment, with the constructor id choosing the
 * behaviour: 0 handles the capabilities request and any other value handles rental selection.
 * Either branch reloads the sports-corner page through the fragment's PageViewModel. The
 * capability branch shows a long toast when the key or the success flag does not match, while the
 * rental branch stays silent.
 */
package app.sports.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import analytics.AnalyticsConfig;

import app.util.AppUtils;

import browse.PageViewModel;

public final class RefreshResultListener implements FragmentResultListener {
    public final int $r8$classId;
    public final SportsCornerFragment this$0;

    public RefreshResultListener(SportsCornerFragment sportsCornerFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = sportsCornerFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.$r8$classId;
        SportsCornerFragment sportsCornerFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = SportsCornerFragment.REQUEST_CODE;
                AppUtils.checkParameterNotNull(sportsCornerFragment, "this$0");
                AppUtils.checkParameterNotNull(str, "requestKey");
                // Reloads only when the key matches and the bundle reports success; an absent
                // success flag reads as false, so the toast is shown instead.
                if (AppUtils.objectsEqual(str, "CAPABILITIES_REQUEST") && bundle.getBoolean("CAPABILITIES_RESULT_IS_SUCCESS")) {
                    PageViewModel panelViewModel = (PageViewModel) sportsCornerFragment.contentViewModel.getValue();
                    ((AnalyticsConfig) sportsCornerFragment.analyticsHolder.getValue()).getClass();
                    panelViewModel.loadPage("sports-corner", false, true);
                    break;
                } else {
                    // Duration 1 is Toast.LENGTH_LONG, and the message is taken from a string
                    // resource of the fragment.
                    Toast.makeText(sportsCornerFragment.requireContext(), sportsCornerFragment.getString(2132083013), 1).show();
                    break;
                }
            // Every id other than 0 arrives here, not only 1.
            default:
                int i3 = SportsCornerFragment.REQUEST_CODE;
                AppUtils.checkParameterNotNull(sportsCornerFragment, "this$0");
                AppUtils.checkParameterNotNull(str, "requestKey");
                // The hash comparison cheaply rejects other keys before equals runs; the refresh
                // flag defaults to false, so without it nothing is reloaded.
                if (str.hashCode() == 139869665 && str.equals("REQUEST_KEY_RENTAL_SELECTION") && bundle.getBoolean("BUNDLE_KEY_RENT_CDP_SHOULD_REFRESH", false)) {
                    PageViewModel panelViewModel = (PageViewModel) sportsCornerFragment.contentViewModel.getValue();
                    ((AnalyticsConfig) sportsCornerFragment.analyticsHolder.getValue()).getClass();
                    panelViewModel.loadPage("sports-corner", false, true);
                    break;
                }
                break;
        }
    }
}
