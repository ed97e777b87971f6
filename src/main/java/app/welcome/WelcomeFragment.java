/*
 * Shows the welcome page: it loads the "welcome-page" page through PageViewModel, renders results
 * with a PanelRenderer, and reloads on start, on refresh and on certain fragment results.
 * onViewCreated wires everything up: it binds the renderer, starts a performance trace, collects
 * page state into StateEventHandler, observes bookmark events and registers the two result
 * listeners. View models and services are resolved lazily; pageTrace is shared with
 * StateEventHandler, which stops and clears it on the first content.
 */
package app.welcome;

import app.media.EmptyState;

import kotlinx.coroutines.flow.StateFlow;

import inject.ProviderLambda;

import companions.SharedCompanion;

import app.details.DispatchFunction1Welcome;

import app.navigation.route.GraphPage;
import app.navigation.route.Route;

import app.navigation3.NavigationState;

import app.metadata.MetadataRefreshable;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import ui.content.ContentViewModel;

import app.ui.screens.DispatchingLambdaWelcome;

import app.util.AppUtils;

import browse.PageViewModel;
import browse.PanelCapabilityHandler;
import browse.fragment.PanelRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;

import analytics.AnalyticsConfig;

import databinding.FragmentWelcomeBinding;



import com.google.firebase.perf.logging.AndroidLogger;

import performance.PerformanceConfig;

import com.google.firebase.perf.transport.TransportManager;

import com.google.firebase.perf.util.Clock;

import com.google.firebase.perf.application.AppStateMonitor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.List;

import se.tv4.shared.mobile.base.view.ErrorView;

import base.BindingFragment;
import base.DefaultTitleProvider;
import base.TitleProvider;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WelcomeFragment extends BindingFragment implements MetadataRefreshable {

    public static final SharedCompanion companion = new SharedCompanion(22, 0);

    public static final String tag = WelcomeFragment.class.getName();

    /**
     * Registered for CAPABILITIES_REQUEST; type 1 selects the capability branch.
     */
    public final FragmentResultHandler capabilitiesListener;

    public final Lazy analyticsLazy;

    /**
     * Set in onViewCreated and nulled once stopped on first content, or when the fragment is
     * destroyed.
     */
    public Trace pageTrace;

    /**
     * Route passed to page tracking on each resume and to the renderer as the tracking page name.
     */
    public final GraphPage pageName;

    public final Lazy pageViewModelLazy;

    public final Lazy bookmarkViewModelLazy;

    public final Lazy navigationViewModelLazy;

    public final Lazy rentalSelectionLazy;

    /**
     * Registered for REQUEST_KEY_RENTAL_SELECTION; type 0 selects the rental branch.
     */
    public final FragmentResultHandler rentalListener;

    public final Lazy sessionLazy;

    /**
     * Receives the progress, compose and error views in bindPanels and is later asked to show
     * content, loading or the error state.
     */
    public final PanelRenderer stateHolder;

    public WelcomeFragment() {
        super(WelcomeBindingInflater.INSTANCE);
        // NONE-mode lazies do no locking, so these view model lookups must be read from one thread
        // only; the SYNCHRONIZED ones may be read from any thread.
        this.pageViewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 22), null, 21));
        this.rentalSelectionLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 19));
        this.bookmarkViewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 23), null, 22));
        this.navigationViewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 21), null, 20));
        this.analyticsLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 20));
        this.sessionLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 21));
        this.stateHolder = new PanelRenderer();
        ((AnalyticsConfig) this.analyticsLazy.getValue()).getClass();
        this.pageName = new GraphPage("welcome-page");
        this.rentalListener = new FragmentResultHandler(this, 0);
        // Both listeners exist before onViewCreated registers them.
        this.capabilitiesListener = new FragmentResultHandler(this, 1);
    }

    public final void navigateToWelcomePage() {
        // Without an activity the load is skipped, so a result or start delivered while detached
        // does nothing.
        if (getActivity() != null) {
            PageViewModel pageViewModel = (PageViewModel) this.pageViewModelLazy.getValue();
            ((AnalyticsConfig) this.analyticsLazy.getValue()).getClass();
            // Requests the page by the same id used for pageName, so the tracked page and the
            // loaded page match.
            pageViewModel.load("welcome-page", false, true);
        }
    }

    @Override
    public final TitleProvider getScreenConfig() {
        return DefaultTitleProvider.INSTANCE;
    }

    @Override
    public final void refresh() {
        ((FragmentWelcomeBinding) getBinding()).errorView.hide();
        // Clears the loading flag on the renderer before the reload requests the page again.
        this.stateHolder.setLoading(false);
        navigateToWelcomePage();
    }

    @Override
    public final void onDestroy() {
        // Drops the trace reference without stopping it.
        this.pageTrace = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Page tracking runs on each resume, not just once.
        BindingFragment.trackPage(this, this.pageName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Every start reloads the page, including returns from the background.
        navigateToWelcomePage();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        CircularProgressIndicator circularProgressIndicator = ((FragmentWelcomeBinding) getBinding()).progressBar;
        AppUtils.requireNonNullConcat(circularProgressIndicator, "binding.progressBar");
        ComposeView composeView = ((FragmentWelcomeBinding) getBinding()).composeView;
        AppUtils.requireNonNullConcat(composeView, "binding.composeView");
        ErrorView errorView = ((FragmentWelcomeBinding) getBinding()).errorView;
        AppUtils.requireNonNullConcat(errorView, "binding.errorView");
        ContentViewModel bookmarkViewModel = (ContentViewModel) this.bookmarkViewModelLazy.getValue();
        NavigationState navigationViewModel = (NavigationState) this.navigationViewModelLazy.getValue();
        StateFlow isRefreshingFlow = ((PageViewModel) this.pageViewModelLazy.getValue()).isRefreshing;
        DispatchingLambdaWelcome dispatchingLambda = new DispatchingLambdaWelcome(29, this);
        PanelCapabilityHandler capabilityHandler = PanelCapabilityHandler.INSTANCE;
        // Binds the renderer before the page state collection below starts, so the first emission
        // is handled after binding.
        bindPanels(circularProgressIndicator, composeView, errorView, bookmarkViewModel, navigationViewModel, this.pageName, isRefreshingFlow, capabilityHandler, dispatchingLambda);
        AndroidLogger perfLogger = PerformanceConfig.logger;
        // Times the page from view creation until StateEventHandler stops it on the first content.
        Trace trace2 = new Trace("StartFragment_populate_view", TransportManager.getInstance(), new Clock(), AppStateMonitor.getInstance(), GaugeManager.getInstance());
        trace2.start();
        this.pageTrace = trace2;
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("");
        }
        // A StateFlow hands its current value to each new collector, so the handler runs at once
        // with the latest page state.
        StateFlow stateFlow = ((PageViewModel) this.pageViewModelLazy.getValue()).pageState;
        Flow onEachFlow = FlowKt.onEach(stateFlow, new StateEventHandler(this, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection is tied to the view lifecycle scope and is cancelled when the view is
        // destroyed, not when the fragment is.
        FlowKt.launchIn(onEachFlow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        ((FragmentWelcomeBinding) getBinding()).progressBar.show();
        ((FragmentWelcomeBinding) getBinding()).errorView.setErrorRetryListener(this);
        LiveData s_2 = ((ContentViewModel) this.bookmarkViewModelLazy.getValue()).bookmarkEvents;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DispatchFunction1Welcome dispatchFunction1 = new DispatchFunction1Welcome(21, this);
        // LiveData delivers bookmark events only while the view lifecycle is active.
        s_2.observe(viewLifecycleOwner2, dispatchFunction1::invoke);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner3, "viewLifecycleOwner");
        // launchWhenStarted runs SdkListener only while the view is at least started and pauses it
        // otherwise.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3).launchWhenStarted(new SdkListener(this, null));
        // With this as lifecycle owner, results are delivered only while the fragment is started,
        // and both registrations are removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilitiesListener);
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, this.rentalListener);
    }

    public final void bindPanels(CircularProgressIndicator indicator, ComposeView composeView, ErrorView errorView,
            ContentViewModel bookmarkViewModel, NavigationState navigationViewModel, Route trackingPageName,
            StateFlow isRefreshingFlow, Function1 onPanelCapabilityPressed, Function0 callback) {
        // callback and the three views are not null-checked before being handed to the renderer.
        AppUtils.checkParameterNotNull(bookmarkViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationViewModel, "navigationViewModel");
        AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        AppUtils.checkParameterNotNull(isRefreshingFlow, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(onPanelCapabilityPressed, "onPanelCapabilityPressed");
        this.stateHolder.bindDependencies(indicator, composeView, errorView, bookmarkViewModel, navigationViewModel,
                trackingPageName, isRefreshingFlow, onPanelCapabilityPressed, callback);
    }

    /**
     * StateEventHandler calls this with index 0 for each content result; panels must be non-null,
     * while emptyState goes to the renderer unchecked.
     */
    public final void renderPanels(List panels, EmptyState emptyState, int index) {
        AppUtils.checkParameterNotNull(panels, "panels");
        this.stateHolder.showContent(panels, emptyState, index);
    }
}
