/*
 * Fragment result listener for BrowseFragment whose behavior depends on type: 0 handles the
 * capabilities request, and any other value handles rental selection. On success, both paths
 * reload the page from the fragment's arguments.
 */
package browse.fragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import se.fennerel.teliaplay.mobile.R;
import app.util.AppUtils;

public final class ResultListener implements FragmentResultListener {
    public final int type;
    public final BrowseFragment fragment;

    public ResultListener(BrowseFragment browseFragment, int i11) {
        this.type = i11;
        this.fragment = browseFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        BrowseFragmentCompanion appHelper;
        BrowseFragmentCompanion appHelper2;
        switch (this.type) {
            case 0:
                appHelper2 = BrowseFragment.Companion;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                AppUtils.checkParameterNotNull(str, "requestKey");
                // Reloads only when the key matches and the bundle's success flag is true.
                // Anything else, including a false or missing flag, shows a long toast instead of
                // reloading.
                if (AppUtils.objectsEqual(str, "CAPABILITIES_REQUEST") && bundle.getBoolean("CAPABILITIES_RESULT_IS_SUCCESS")) {
                    BrowseFragment.loadPageFromArguments(this.fragment);
                    break;
                } else {
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.browse_service_unavailable_message), 1).show();
                    break;
                }
            default:
                appHelper = BrowseFragment.Companion;
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                AppUtils.checkParameterNotNull(str, "requestKey");
                // Returns without reloading unless the key matches both the hash test and equals
                // and the refresh flag is true; the flag counts as false when it is absent.
                if (str.hashCode() != 139869665 || !str.equals("REQUEST_KEY_RENTAL_SELECTION") || !bundle.getBoolean("BUNDLE_KEY_RENT_CDP_SHOULD_REFRESH", false)) {
                    return;
                }
                BrowseFragment.loadPageFromArguments(this.fragment);
                break;
        }
    }
}
