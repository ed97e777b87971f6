package app.navigation;

import app.receiver.ActionBarController;
import app.receiver.BaseActivity;
import app.ui.components.SwitchingLambda;
import app.ui.util.SectionMetadata;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import composable.ComposableLambda;
import composable.ComposableSingletons;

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

import messagebar.KoinDependencyProvider;

import screen.NavigableFragment;
import screen.TitleProvider;
import screen.TitleProviders;

import host.NavigationHost;

public final class ComposeHostFragment extends Fragment implements NavigationHost, NavigableFragment {
    /**
     * Resolved once on first access. SYNCHRONIZED makes concurrent first reads share one instance.
     */
    public final Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 12));
    public NavHostController navHostController;

    public static final int INDEX_DEFAULT = 0;

    @Override
    public final TitleProvider getTitleProvider() {
        return TitleProviders.NONE;
    }

    // True when the current destination is anything other than the EPG overview start route
    public final boolean canGoBack() {
        // Calling this before navHostController is assigned throws instead of returning false.
        NavController navController = navHostController;
        if (navController == null) {
            AppUtils.throwUninitialized("navHostController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        // A missing destination, or a destination without a route, also counts as not able to go
        // back.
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
        // The composition strategy decides when the composition is disposed relative to the
        // fragment and its view.
        view.setViewCompositionStrategy(SectionMetadata.compositionStrategy);
        SwitchingLambda switchingLambda = new SwitchingLambda(25, this);
        Object singletons = ComposableSingletons.INSTANCE;
        view.setContent(new ComposableLambda(-738473619, switchingLambda, true));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            ActionBarController supportActionBar = baseActivity.getSupportActionBar();
            // Clears the up arrow on the way out, since the title listener only updates it while
            // this fragment is alive.
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUp(false);
            }
        }
    }
}
