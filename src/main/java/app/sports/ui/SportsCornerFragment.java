/*
 * Shows the sports corner screen: panels of the sports-corner page come from a PageViewModel and
 * are rendered by a single PanelRenderer. onViewCreated binds the progress bar, compose view and
 * error view into the renderer. It then collects page state through PanelEventCollector in the
 * view lifecycle scope and registers two RefreshResultListener instances on the parent fragment
 * manager. The page is requested again on every onResume, on refresh, and when a capability or
 * rental result asks for it. View models are resolved lazily on first use.
 */
package app.sports.ui;

import analytics.AnalyticsConfig;

import app.media.EmptyState;

import app.details.DispatchFunction1Sports;

import app.navigation.route.GraphPage;

import app.navigation.route.Route;

import app.navigation3.NavigationState;

import app.settings.device.ViewModelFactoryLambda;

import app.settings.device.ViewModelProviderLambda;

import app.ui.screens.DispatchingLambdaSports;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import observers.ObserverLambda;

import browse.PanelCapabilityHandler;
import browse.fragment.PanelRenderer;
import browse.PageViewModel;

import se.tv4.shared.mobile.base.view.ErrorView;

import base.TitleProvider;
import base.TitleText;
import base.NavigableFragment;
import base.BindingFragment;

import databinding.SportsCornerBinding;

import inject.ProviderLambda;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.metadata.MetadataRefreshable;

import ui.content.ContentViewModel;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SportsCornerFragment extends BindingFragment implements MetadataRefreshable, NavigableFragment {
    public static final int REQUEST_CODE = 0;
    public final Lazy analyticsHolder;
    public final Lazy bookmarkViewModel;
    /**
     * Listener with id 0, registered for CAPABILITIES_REQUEST results.
     */
    public final RefreshResultListener capabilityListener;
    public final Lazy contentViewModel;
    /**
     * Passed to trackPage on resume and given to the renderer as its tracking route.
     */
    public final GraphPage pageName;
    /**
     * Created together with the fragment and bound to views in onViewCreated; refresh, showPanels
     * and the result collector all act on this same instance.
     */
    public final PanelRenderer panelHost = new PanelRenderer();
    public final Lazy navigationViewModel;
    /**
     * Listener with id 1, registered for REQUEST_KEY_RENTAL_SELECTION results.
     */
    public final RefreshResultListener rentalListener;

    public SportsCornerFragment() {
        super(SportsCornerInflater.INSTANCE);
        ViewModelProviderLambda contentOwner = new ViewModelProviderLambda(this, 13);
        // NONE means no synchronization, so the three view model lazies must first be read from a
        // single thread; the analytics lazy uses SYNCHRONIZED instead.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.contentViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, contentOwner, null, 13));
        ViewModelProviderLambda bookmarkOwner = new ViewModelProviderLambda(this, 14);
        this.bookmarkViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, bookmarkOwner, null, 14));
        ViewModelProviderLambda navigationOwner = new ViewModelProviderLambda(this, 12);
        this.navigationViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, navigationOwner, null, 12));
        this.analyticsHolder = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 13));
        ((AnalyticsConfig) this.analyticsHolder.getValue()).getClass();
        this.pageName = new GraphPage("sports-corner");
        // Ids 0 and 1 pick the capability branch and the rental branch of RefreshResultListener.
        this.capabilityListener = new RefreshResultListener(this, 0);
        this.rentalListener = new RefreshResultListener(this, 1);
    }

    @Override
    public final TitleProvider getTitleProvider() {
        // The title is a string resource, checked for null before it is wrapped in TitleText.
        String string = getString(2132083546);
        AppUtils.checkNotNullExpressionValue(string, "getString(R.string.SPORTS)");
        return new TitleText(string);
    }

    @Override
    public final void refresh() {
        ((SportsCornerBinding) getBinding()).errorView.hide();
        PageViewModel panelViewModel = (PageViewModel) this.contentViewModel.getValue();
        ((AnalyticsConfig) this.analyticsHolder.getValue()).getClass();
        panelViewModel.loadPage("sports-corner", false, true);
        this.panelHost.setLoading(false);
    }

    public final void bindPanels(CircularProgressIndicator circularProgressIndicator, ComposeView composeView, ErrorView errorView, ContentViewModel contentViewModel, NavigationState navigationState, Route route, StateFlow parcelableValue, Function1 onPanelCapabilityPressed, Function0 dispatchingLambda) {
        // Only the non-view arguments are checked; the views and dispatchingLambda are forwarded
        // to the renderer unchecked.
        AppUtils.checkParameterNotNull(contentViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationState, "navigationViewModel");
        AppUtils.checkParameterNotNull(route, "trackingPageName");
        AppUtils.checkParameterNotNull(parcelableValue, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(onPanelCapabilityPressed, "onPanelCapabilityPressed");
        this.panelHost.bindDependencies(circularProgressIndicator, composeView, errorView, contentViewModel, navigationState, route, parcelableValue, onPanelCapabilityPressed, dispatchingLambda);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page view is tracked first and the page is then reloaded, so every return to the
        // screen fetches sports-corner again.
        BindingFragment.trackPage(this, this.pageName);
        PageViewModel panelViewModel = (PageViewModel) this.contentViewModel.getValue();
        ((AnalyticsConfig) this.analyticsHolder.getValue()).getClass();
        panelViewModel.loadPage("sports-corner", false, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        CircularProgressIndicator circularProgressIndicator = ((SportsCornerBinding) getBinding()).progressBar;
        AppUtils.checkNotNullExpressionValue(circularProgressIndicator, "binding.progressBar");
        ComposeView composeView = ((SportsCornerBinding) getBinding()).composeView;
        AppUtils.checkNotNullExpressionValue(composeView, "binding.composeView");
        ErrorView errorView = ((SportsCornerBinding) getBinding()).errorView;
        AppUtils.checkNotNullExpressionValue(errorView, "binding.errorView");
        ContentViewModel contentViewModel = (ContentViewModel) this.bookmarkViewModel.getValue();
        NavigationState navigationState = (NavigationState) this.navigationViewModel.getValue();
        // The page view model's refreshing StateFlow is passed as the isRefreshingFlow argument.
        StateFlow parcelableValue = ((PageViewModel) this.contentViewModel.getValue()).refreshing;
        DispatchingLambdaSports dispatchingLambda = new DispatchingLambdaSports(27, this);
        PanelCapabilityHandler panelCapabilityAction = PanelCapabilityHandler.INSTANCE;
        bindPanels(circularProgressIndicator, composeView, errorView, contentViewModel, navigationState, this.pageName, parcelableValue, panelCapabilityAction, dispatchingLambda);
        ((SportsCornerBinding) getBinding()).errorView.setErrorRetryListener(this);
        StateFlow stateFlow = ((PageViewModel) this.contentViewModel.getValue()).state;
        // mapLatest cancels the handling of an earlier state when a newer one arrives, and each
        // state gets its own PanelEventCollector through create.
        Flow flow = FlowKt.mapLatest(stateFlow, new PanelEventCollector(this, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with a new view.
        FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        LiveData liveData = ((ContentViewModel) this.bookmarkViewModel.getValue()).liveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DispatchFunction1Sports dispatchFunction1 = new DispatchFunction1Sports(18, this);
        // The bookmark LiveData is also observed with the view lifecycle owner, so the observer is
        // removed along with the view.
        liveData.observe(viewLifecycleOwner2, new ObserverLambda(7, dispatchFunction1));
        // With this fragment as the lifecycle owner, results are delivered only while it is at
        // least started, and registering again for the same key replaces the earlier listener.
        getParentFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilityListener);
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, this.rentalListener);
    }

    public final void showPanels(List list, EmptyState emptyState, int i) {
        // Reached from PanelEventCollector with index 0; panels must not be null, while emptyState
        // is passed through without a check.
        AppUtils.checkParameterNotNull(list, "panels");
        this.panelHost.showContent(list, emptyState, i);
    }
}
