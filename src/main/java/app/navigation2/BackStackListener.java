/*
 * Keeps the toolbar and up arrow in step with the fragment back stack of one of two hosts, chosen
 * by mode. Each change looks up the fragment in NavigateContainer, and only a NavigableFragment
 * affects titles. For the kids host the toolbar is rebuilt directly: it shows the fragment's title
 * when anything is stacked and no title at the root. For the main host the title goes through the
 * main view model. The back stack depth and a feature-flag list size are also compared with values
 * saved on the activity to decide whether to launch BackNavigationLambda. Both modes end by
 * showing the up arrow only when the back stack is non-empty.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.appcompat.ActionBar;
import app.binding.item.ItemSportFilterBinding;
import ui.binding.TopBarBinding;
import app.flow.ViewUtils;
import app.elvito.ElviTo;
import app.host.Host;
import app.launch.BuildersKt;
import app.toolbar.NavigableFragment;
import app.toolbar.NoTitleProvider;
import app.toolbar.TitleProvider;
import app.util.AppUtils;

import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import se.fennerel.teliaplay.mobile.KidsNavigationActivity;
import se.fennerel.teliaplay.mobile.NavigationActivity;
import se.fennerel.teliaplay.mobile.R;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * 0 casts host to KidsNavigationActivity; any other value casts it to NavigationActivity, so a
     * mismatched host throws ClassCastException.
     */
    public final int mode;
    public final FragmentManager fragmentManager;
    public final Host host;


    public BackStackListener(FragmentManager fragmentManager, Host host, int i) {
        this.mode = i;
        this.fragmentManager = fragmentManager;
        this.host = host;
    }

    @Override
    public final void onBackStackChanged() {
        int i = this.mode;
        FragmentManager fragmentManager = this.fragmentManager;
        Host host = this.host;
        boolean z = false;
        switch (i) {
            case 0:
                KidsNavigationActivity kidsNavigationActivity = (KidsNavigationActivity) host;
                int flags = KidsNavigationActivity.flags;

                AppUtils.checkParameterNotNull(fragmentManager, "$this_run");
                AppUtils.checkParameterNotNull(kidsNavigationActivity, "this$0");
                // Read once and reused for both the title choice and the up arrow.
                boolean z2 = fragmentManager.getBackStackEntryCount() > 0;
                Fragment findFragmentById = fragmentManager.findFragmentById(R.id.NavigateContainer);
                if (findFragmentById != null) {
                    NavigableFragment navigableFragment = null;
                    // A non-navigable fragment, or an empty container, leaves the toolbar as it
                    // was; the up arrow below is still updated.
                    if (findFragmentById instanceof NavigableFragment) {
                        navigableFragment = (NavigableFragment) findFragmentById;
                    }
                    if (navigableFragment != null) {
                        if (z2) {
                            TitleProvider titleProvider = navigableFragment.getTitleProvider();
                            ItemSportFilterBinding binding = kidsNavigationActivity.binding;
                            if (binding == null) {
                                AppUtils.throwUninitialized("binding");
                                // The throw null guarantees this branch never falls through,
                                // whatever throwUninitialized does, so binding is non-null
                                // afterwards.
                                throw null;
                            }
                            TopBarBinding topBarBinding = (TopBarBinding) binding.toolbar;
                            AppUtils.requireNonNullConcat(topBarBinding, "binding.toolbar");
                            ViewUtils.setupToolbar(kidsNavigationActivity, titleProvider, topBarBinding);
                        } else {
                            NoTitleProvider noTitleProvider = NoTitleProvider.INSTANCE;
                            ItemSportFilterBinding binding2 = kidsNavigationActivity.binding;
                            if (binding2 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            TopBarBinding topBarBinding2 = (TopBarBinding) binding2.toolbar;
                            AppUtils.requireNonNullConcat(topBarBinding2, "binding.toolbar");
                            ViewUtils.setupToolbar(kidsNavigationActivity, noTitleProvider, topBarBinding2);
                        }
                    }
                }
                ActionBar supportActionBar = kidsNavigationActivity.getSupportActionBar();
                // getSupportActionBar is null when the activity has no action bar; then only the
                // toolbar update applies.
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(z2);
                    return;
                }
                return;
            default:
                NavigationActivity navigationActivity = (NavigationActivity) host;
                EmptyResultCallback emptyResultCallback = NavigationActivity.EMPTY_RESULT_CALLBACK;
                AppUtils.checkParameterNotNull(fragmentManager, "$this_run");
                AppUtils.checkParameterNotNull(navigationActivity, "this$0");
                Fragment findFragmentById2 = fragmentManager.findFragmentById(R.id.NavigateContainer);
                if (findFragmentById2 != null) {
                    NavigableFragment navigableFragment2 = null;
                    if (findFragmentById2 instanceof NavigableFragment) {
                        navigableFragment2 = (NavigableFragment) findFragmentById2;
                    }
                    if (navigableFragment2 != null) {
                        navigationActivity.getMainViewModel().updateTitle(navigableFragment2.getTitleProvider());
                        int t = fragmentManager.getBackStackEntryCount();
                        // lastTabIndex here holds the back stack depth saved at the previous
                        // change; a drop such as 2 to 1 counts as reduced.
                        boolean isBackStackReduced = navigationActivity.lastTabIndex > t;
                        // The size of the list held in the feature-flag state flow; growth since
                        // the last change blocks the launch below.
                        int currentUpdateCode = ((List) ((ElviTo) navigationActivity.featureFlags.getValue()).stateFlow.getValue()).size();
                        boolean isUpdateCodeIncreased = navigationActivity.lastUpdateCode < currentUpdateCode;
                        // Example: a depth change from 2 to 1 with the size staying at 3 launches
                        // BackNavigationLambda. The same drop with the size going from 3 to 4 does
                        // not, and neither does any push.
                        if (isBackStackReduced && !isUpdateCodeIncreased) {
                            BuildersKt.launch(m1_2.z(navigationActivity), null, 0, new BackNavigationLambda(navigationActivity, null), 3);
                        }
                        // Saved after the comparison so the next change compares against this one;
                        // a change with no navigable fragment leaves both saved values untouched.
                        navigationActivity.lastTabIndex = t;
                        navigationActivity.lastUpdateCode = currentUpdateCode;
                    }
                }
                z = fragmentManager.getBackStackEntryCount() > 0;
                ActionBar supportActionBar2 = navigationActivity.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(z);
                    return;
                }
                return;
        }
    }
}
