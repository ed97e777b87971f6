/*
 * Fragment that shows live sports panels through a PanelRenderer. Three view models are created
 * lazily: one runs refreshes and emits events, one supplies content data and one holds navigation
 * state. onViewCreated hands these, the binding's progress, compose and error views and a tracking
 * route to the renderer. The refresh view model reloads on every resume, on refresh(), and when
 * the capabilities or rental result listeners accept a result. Observers follow the view lifecycle
 * and result listeners the fragment's.
 */
package ui.livesports;

import base.BindingFragment;
import base.TitleProvider;
import base.TitleText;
import app.media.EmptyState;
import app.metadata.MetadataRefreshable;
import app.navigation3.NavigationState;
import app.navigation.route.GraphPage;
import app.navigation.route.Route;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;
import app.ui.screens.DispatchingLambdaLiveSports;
import app.util.AppUtils;
import browse.PanelCapabilityHandler;
import browse.fragment.PanelRenderer;
import ui.content.ContentViewModel;
import browse.PageRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import inject.ProviderLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import observers.ObserverLambda;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import databinding.LiveSportsBinding;

import se.tv4.shared.mobile.base.view.ErrorView;

public final class LiveSportsFragment extends BindingFragment implements MetadataRefreshable {
    public static final int initialTab;
    public final Lazy bookmarkViewModel;
    public final Lazy capabilitiesViewModel;
    public final LiveSportsResultListener capabilitiesListener;
    public final Lazy navigationViewModel;
    /**
     * Lives as long as the fragment, and bindView re-wires it each time a new view is created.
     */
    public final PanelRenderer panelRenderer = new PanelRenderer();
    public final LiveSportsResultListener rentalListener;
    public final GraphPage trackingPage;

    static {
        initialTab = 0;
    }

    public LiveSportsFragment() {
        super(LiveSportsBindingInflater.INSTANCE);

        // LazyThreadSafetyMode.NONE skips locking, so these view models must first be read from
        // one thread; the lifecycle callbacks here run on the main thread.
        this.capabilitiesViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 17), null, 17));
        ViewModelProviderLambda viewModelProviderLambda2 = new ViewModelProviderLambda(this, 18);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.bookmarkViewModel = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, viewModelProviderLambda2, null, 18));

        ViewModelProviderLambda viewModelProviderLambda3 = new ViewModelProviderLambda(this, 16);
        this.navigationViewModel = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, viewModelProviderLambda3, null, 16));

        ((PageRepository) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 14)).getValue()).getClass();
        // Route passed to the renderer as the tracking page name.
        this.trackingPage = new GraphPage("livesports");

        // Kind 0 handles capability results and kind 1 rental results.
        this.capabilitiesListener = new LiveSportsResultListener(this, 0);
        this.rentalListener = new LiveSportsResultListener(this, 1);
    }

    @Override
    public final TitleProvider getScreenConfig() {
        String string = getString(2132083647);
        AppUtils.requireNonNullConcat(string, "getString(R.string.UPCOMING)");
        return new TitleText(string);
    }

    @Override
    public final void refresh() {
        // Launches an asynchronous refresh, then clears the renderer's loading state at once
        // without waiting for it.
        LiveSportsViewModel.refresh(getCapabilitiesViewModel());
        this.panelRenderer.setLoading(false);
    }

    /**
     * The first call creates the view model through the lazy factory, and later calls return the
     * same instance.
     */
    public final LiveSportsViewModel getCapabilitiesViewModel() {
        return (LiveSportsViewModel) this.capabilitiesViewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so data reloads whenever the screen comes
        // back.
        LiveSportsViewModel.refresh(getCapabilitiesViewModel());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CircularProgressIndicator progressBar = ((LiveSportsBinding) getBinding()).progressBar;
        AppUtils.requireNonNullConcat(progressBar, "binding.progressBar");
        ComposeView composeView = ((LiveSportsBinding) getBinding()).composeView;
        AppUtils.requireNonNullConcat(composeView, "binding.composeView");
        ErrorView errorView = ((LiveSportsBinding) getBinding()).errorView;
        AppUtils.requireNonNullConcat(errorView, "binding.errorView");

        // The renderer watches isRefreshingFlow, and PanelCapabilityHandler is the handler for
        // panel capability presses.
        bindView(progressBar, composeView, errorView, (ContentViewModel) this.bookmarkViewModel.getValue(), (NavigationState) this.navigationViewModel.getValue(), this.trackingPage, getCapabilitiesViewModel().isRefreshingFlow, PanelCapabilityHandler.INSTANCE, new DispatchingLambdaLiveSports(28, this));

        ((LiveSportsBinding) getBinding()).errorView.setErrorRetryListener(this);

        // Observers use the view lifecycle owner, so they detach when the view is destroyed and a
        // fresh pair is added on the next onViewCreated.
        getCapabilitiesViewModel().events.observe(getViewLifecycleOwner(), new ObserverLambda(8, new LiveSportsObserver(this, 1)));

        ((ContentViewModel) this.bookmarkViewModel.getValue()).liveData.observe(getViewLifecycleOwner(), new ObserverLambda(8, new LiveSportsObserver(this, 0)));

        // Registered on the parent fragment manager with this fragment as lifecycle owner, one per
        // request key; registering again for a key replaces the earlier listener.
        getParentFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilitiesListener);
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, this.rentalListener);
    }

    public final void bindView(CircularProgressIndicator circularProgressIndicator, ComposeView composeView, ErrorView errorView, ContentViewModel contentViewModel, NavigationState navigationState, Route route, StateFlow isRefreshingFlow, Function1 action1, Function0 action) {
        // Only the view models, route, flow and capability handler are null-checked, while the
        // three views and the final callback pass through unchecked.
        AppUtils.checkParameterNotNull(contentViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationState, "navigationViewModel");
        AppUtils.checkParameterNotNull(route, "trackingPageName");
        AppUtils.checkParameterNotNull(isRefreshingFlow, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(action1, "onPanelCapabilityPressed");
        this.panelRenderer.bindDependencies(circularProgressIndicator, composeView, errorView, contentViewModel, navigationState, route, isRefreshingFlow, action1, action);
    }

    /**
     * Replaces the renderer's content with the given panels and empty state, passing the int
     * through unchanged.
     */
    public final void updatePanels(List list, EmptyState emptyState, int i) {
        AppUtils.checkParameterNotNull(list, "panels");
        this.panelRenderer.showContent(list, emptyState, i);
    }
}
