/*
 * Handles taps on two rows of HelpFragment, chosen by kind. kind 0 passes the support URL string
 * to UiHelpers.openUrl, and any other kind shows a new ActivationFragment as a dialog.
 */
package help;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import dispatch.UiHelpers;

public final class HelpClickListener implements View.OnClickListener {

    public final HelpFragment fragment;
    public final int kind;

    public HelpClickListener(HelpFragment helpFragment, int i) {
        this.kind = i;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HelpFragment helpFragment = fragment;
                int i = HelpFragment.classInitMarker;
                AppUtils.checkParameterNotNull(helpFragment, "this$0");
                Context requireContext = helpFragment.getContext();
                // getContext returns null when the fragment is not attached to a host, and the tap
                // is then ignored instead of failing.
                if (requireContext != null) {
                    String string = helpFragment.getString(2132084237);
                    AppUtils.requireNonNullConcat(string, "getString(R.string.settings_url_support)");
                    UiHelpers.openUrl(requireContext, string);
                    return;
                }
                return;
            }
            default: {
                HelpFragment helpFragment2 = fragment;
                int i2 = HelpFragment.classInitMarker;
                AppUtils.checkParameterNotNull(helpFragment2, "this$0");
                String tag = ActivationFragment.TAG;
                // Uses the parent fragment manager, so the dialog is managed by the same
                // FragmentManager that holds HelpFragment, under ActivationFragment.TAG.
                FragmentManager childFragmentManager = helpFragment2.getParentFragmentManager();
                AppUtils.requireNonNullConcat(childFragmentManager, "parentFragmentManager");
                ActivationFragment activationFragment = new ActivationFragment();
                activationFragment.show(childFragmentManager, ActivationFragment.TAG);
                return;
            }
        }
    }
}
