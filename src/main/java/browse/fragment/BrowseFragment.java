/*
 * Fragment that shows one browse page, chosen by a page ID in its arguments, as Compose panels. It
 * gets three view models lazily and asks the page view model to load the page on every start, on
 * refresh and on a positive fragment result. It hands its views and callbacks to a PanelRenderer,
 * which switches between a progress indicator, the panel content and an error view. Page results
 * come in through a coroutine launched in onViewCreated, and panels reach the renderer through
 * showPanels.
 */
package browse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import base.BindingFragment;
import base.DefaultTitleProvider;
import base.TitleProvider;
import base.TitleText;
import app.details.DispatchFunction1Browse;
import app.metadata.MetadataRefreshable;
import app.navigation.route.Route;
import browse.PageViewModel;
import browse.PanelCapabilityHandler;
import app.ui.binding.ScreenBindingBase;
import ui.content.ContentViewModel;
import app.util.AppUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;
import app.navigation3.NavigationState;
import observers.ObserverLambda;
import app.media.EmptyState;
import se.tv4.shared.mobile.base.view.ErrorView;
import app.settings.device.ViewModelProviderLambda;
import app.settings.device.ViewModelFactoryLambda;

public final class BrowseFragment extends BindingFragment implements MetadataRefreshable {
    public static final BrowseFragmentCompanion Companion = new BrowseFragmentCompanion(11, 0);
    public static final String TAG = BrowseFragment.class.getName();
    /**
     * Holds no views until bindViews runs; its visibility methods throw if they are called before
     * that.
     */
    public final PanelRenderer renderer = new PanelRenderer();
    public final Lazy pageViewModel$delegate;
    public final Lazy bookmarkViewModel$delegate;
    public final Lazy navigationViewModel$delegate;
    public final Lazy pageTitle$delegate;
    public final Lazy trackingRoute$delegate;
    public final ResultListener capabilitiesListener;
    public final ResultListener rentalSelectionListener;

    public BrowseFragment() {
        super(BrowseBinding.INSTANCE);
        ViewModelProviderLambda pageOwnerProducer = new ViewModelProviderLambda(this, 22);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // The three view model lazies use LazyThreadSafetyMode.NONE, which does no locking, so
        // their first access must stay on a single thread. The title and route lazies below use
        // the default synchronized mode.
        this.pageViewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, pageOwnerProducer, null, 21));
        ViewModelProviderLambda bookmarkOwnerProducer = new ViewModelProviderLambda(this, 23);
        this.bookmarkViewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, bookmarkOwnerProducer, null, 22));
        ViewModelProviderLambda navigationOwnerProducer = new ViewModelProviderLambda(this, 21);
        this.navigationViewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, navigationOwnerProducer, null, 20));
        this.pageTitle$delegate = LazyKt.lazy(new BrowseFragmentAction(this, 1));
        this.trackingRoute$delegate = LazyKt.lazy(new BrowseFragmentAction(this, 2));
        // Both listeners are the same class; the int picks between the capabilities behavior and
        // the rental selection behavior.
        this.capabilitiesListener = new ResultListener(this, 0);
        this.rentalSelectionListener = new ResultListener(this, 1);
    }

    /**
     * Static so that ResultListener can call it. It does nothing when there are no arguments or no
     * BROWSE_PAGE_ID string; otherwise it asks the page view model to load that ID with both flags
     * false.
     */
    public static void loadPageFromArguments(BrowseFragment browseFragment) {
        String string;
        Bundle arguments = browseFragment.getArguments();
        if (arguments == null || (string = arguments.getString("BROWSE_PAGE_ID")) == null) {
            return;
        }
        ((PageViewModel) browseFragment.pageViewModel$delegate.getValue()).load(string, false, false);
    }

    @Override
    public final TitleProvider getScreenConfig() {
        String string;
        Bundle arguments = getArguments();
        TitleProvider pageTitle = DefaultTitleProvider.INSTANCE;
        if (arguments != null) {
            if (arguments.containsKey("BROWSE_PAGE_STRING_ID")) {
                string = getString(arguments.getInt("BROWSE_PAGE_STRING_ID"));
                AppUtils.requireNonNullConcat(string, "getString(it)");
            } else {
                // A key that is present but holds null leaves string null, which also falls back
                // to the default provider.
                string = arguments.containsKey("BROWSE_PAGE_STRING") ? arguments.getString("BROWSE_PAGE_STRING") : null;
            }
            if (string != null) {
                pageTitle = new TitleText(string);
            }
        }
        return pageTitle;
    }

    @Override
    public final void refresh() {
        ((ScreenBindingBase) getBinding()).errorView.hide();
        loadPageFromArguments(this);
        this.renderer.setLoading(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the page view on every resume, not only the first one.
        BindingFragment.trackPage(this, (Route) this.trackingRoute$delegate.getValue());
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadPageFromArguments(this);
        this.renderer.setLoading(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CircularProgressIndicator progressBar = ((ScreenBindingBase) getBinding()).progressIndicator;
        AppUtils.requireNonNullConcat(progressBar, "binding.progressBar");
        ComposeView composeView = ((ScreenBindingBase) getBinding()).composeView;
        AppUtils.requireNonNullConcat(composeView, "binding.composeView");
        ErrorView errorView = ((ScreenBindingBase) getBinding()).errorView;
        AppUtils.requireNonNullConcat(errorView, "binding.errorView");
        Lazy bookmarkLazy = this.bookmarkViewModel$delegate;
        ContentViewModel bookmarkViewModel = (ContentViewModel) bookmarkLazy.getValue();
        NavigationState navigationViewModel = (NavigationState) this.navigationViewModel$delegate.getValue();
        Route trackingRoute = (Route) this.trackingRoute$delegate.getValue();
        StateFlow stateFlow = ((PageViewModel) this.pageViewModel$delegate.getValue()).isRefreshing;
        BrowseFragmentAction swipeRefreshAction = new BrowseFragmentAction(this, 0);
        bindViews(progressBar, composeView, errorView, bookmarkViewModel, navigationViewModel, trackingRoute, stateFlow, PanelCapabilityHandler.INSTANCE, swipeRefreshAction);
        Bundle arguments = getArguments();
        // Top padding for the panels. It is 0 when there are no arguments or the key is missing,
        // because Bundle.getInt defaults to 0.
        int i11 = arguments != null ? arguments.getInt("BROWSE_PAGE_RECYCLER_ROOT_TOP_PADDING") : 0;
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // started again on each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPanelsCoroutine(this, i11, null));
        ((ScreenBindingBase) getBinding()).errorView.setErrorRetryListener(this);
        LiveData liveData = ((ContentViewModel) bookmarkLazy.getValue()).liveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchFunction1Browse dispatchFunction1 = new DispatchFunction1Browse(6, this);
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        liveData.observe(viewLifecycleOwner, new ObserverLambda(4, dispatchFunction1));
        // Registered with this fragment as the lifecycle owner, so the FragmentManager delivers
        // results only while the fragment is at least started and drops the listeners when it is
        // destroyed.
        getParentFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilitiesListener);
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, this.rentalSelectionListener);
    }

    public final void bindViews(CircularProgressIndicator progressBar, ComposeView composeView, ErrorView errorView, ContentViewModel bookmarkViewModel, NavigationState navigationViewModel, Route trackingPageName, StateFlow isRefreshingFlow, Function1 onPanelCapabilityPressed, Function0 onSwipeRefresh) {
        // Only the non-view arguments are null-checked here. The three views and the swipe
        // callback pass through unchecked, and the renderer checks them when it first uses them.
        AppUtils.checkParameterNotNull(bookmarkViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationViewModel, "navigationViewModel");
        AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        AppUtils.checkParameterNotNull(isRefreshingFlow, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(onPanelCapabilityPressed, "onPanelCapabilityPressed");
        this.renderer.bindDependencies(progressBar, composeView, errorView, bookmarkViewModel, navigationViewModel, trackingPageName, isRefreshingFlow, onPanelCapabilityPressed, onSwipeRefresh);
    }

    public final void showPanels(List list, EmptyState emptyState, int i11) {
        AppUtils.checkParameterNotNull(list, "panels");
        // The renderer shows the error view instead of the panels when the list is empty and
        // emptyState is null.
        this.renderer.showContent(list, emptyState, i11);
    }
}
