/*
 * Keeps the action bar's up arrow in step with navigation: on each destination change it asks the
 * fragment's canGoBack and shows the arrow only when that returns true. Both parameters are
 * null-checked but otherwise not used.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;
import app.util.AppUtils;

public final class NavigationTitleListener {
    public final ComposeHostFragment fragment;

    public NavigationTitleListener(ComposeHostFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        AppUtils.checkParameterNotNull(navController, "<anonymous parameter 0>");
        AppUtils.checkParameterNotNull(navDestination, "<anonymous parameter 1>");
        ComposeHostFragment composeHostFragment = fragment;
        FragmentActivity activity = composeHostFragment.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            ActionBar supportActionBar = baseActivity.getSupportActionBar();
            if (supportActionBar != null) {
                // canGoBack throws when the fragment's navHostController is unassigned, so this
                // must only run after it is set; a host activity that is not a BaseActivity, or
                // has no action bar, is skipped.
                supportActionBar.setDisplayHomeAsUpEnabled(composeHostFragment.canGoBack());
            }
        }
    }
}
