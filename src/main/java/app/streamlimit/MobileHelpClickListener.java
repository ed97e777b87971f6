/*
 * Click handler for the mobile help fragment whose behaviour is chosen by an integer action fixed
 * at construction. Action 0 asks the fragment's NavController to navigate up one step. Any other
 * value passes a fixed URL to UiHelpers.openUrl with the fragment's context.
 */
package app.streamlimit;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import links.UiHelpers;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import se.tv4.shared.concurrentstreams.mobile.MobileHelpFragment;

public final class MobileHelpClickListener implements View.OnClickListener {

    public final MobileHelpFragment fragment;
    public final int action;

    public MobileHelpClickListener(MobileHelpFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MobileHelpFragment fragment = this.fragment;
                int ignored = MobileHelpFragment.$stable;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                NavController navHost = NavHostFragment.findNavController(fragment);
                navHost.navigateUp();
                break;
            default:
                fragment = this.fragment;
                ignored = MobileHelpFragment.$stable;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                Context context = fragment.getContext();
                // getContext returns null while the fragment is not attached to a host, so a click
                // in that window is ignored rather than opening the page.
                if (context != null) {
                    String url = "https://www.streamingservice.example/";
                    UiHelpers.openUrl(context, url);
                }
        }
    }
}
