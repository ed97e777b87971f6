/*
 * Hosts a Compose screen inside a fragment and reports whether back navigation is possible.
 * onCreateView returns a ComposeView whose content comes from SwitchingLambdaTv built around this
 * fragment. canGoBack reads the current route from navHostController, and onDestroy switches off
 * the up arrow on a hosting BaseActivity. An unassigned navHostController makes canGoBack throw,
 * so it must be set before any caller asks.
 */
package app.navigation;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;
import app.ui.components.SwitchingLambdaTv;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;


import base.NavigableFragment;
import base.TitleProvider;
import base.DefaultTitleProvider;

import navigationhost.BackPressAware;
import messagebar.KoinDependencyProviderKinds;

public final class ComposeHostFragment extends Fragment implements BackPressAware, NavigableFragment {
    /**
     * Created on first access under a lock, so concurrent first reads yield one instance; the
     * factory is a KoinDependencyProviderKinds bound to this fragment.
     */
    public final Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 12));
    public NavHostController navHostController;

    public static final int INDEX_DEFAULT = 0;

    @Override
    public final TitleProvider getTitleProvider() {
        return DefaultTitleProvider.INSTANCE;
    }

    // True when the current destination is anything other than the EPG overview start route
    public final boolean canGoBack() {
        NavController navController = navHostController;
        if (navController == null) {
            AppUtils.throwUninitialized("navHostController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        // A null destination or a null route also yields false, the same as being on
        // "epgOverview".
        boolean result = false;
        if (destination != null) {
            String route = destination.getRoute();
            if (route != null && !route.equals("epgOverview")) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        Context context = requireContext();
        AppUtils.requireNonNullConcat(context, "requireContext()");
        ComposeView view = new ComposeView(context, null, 6);
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // ComposeView leaves its window, so it survives detach and reattach while the fragment
        // view lives.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        SwitchingLambdaTv switchingLambda = new SwitchingLambdaTv(25, this);
        Object singletons = Composer.Companion.getEmpty();
        // The content lambda is wrapped under a fixed key, which lets Compose keep its identity
        // across recompositions.
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-738473619, true, switchingLambda));
        return view;
    }

    @Override
    public final void onDestroy() {
        // Runs after the superclass teardown; when the host activity is not a BaseActivity or has
        // no support action bar, nothing changes.
        super.onDestroy();
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            ActionBar supportActionBar = baseActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }
}
