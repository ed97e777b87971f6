package browse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.S_2;

import app.base.ui.fragment.BaseFragment;
import app.base.ui.fragment.DefaultTitle;
import app.base.ui.fragment.TitleProvider;
import app.base.ui.fragment.TitleText;
import app.details.DispatchFunction1;
import app.metadata.MetadataRefreshable;
import app.navigation.route.Route;
import app.task.AppHelper;
import app.ui.binding.ScreenBindingBase;
import ui.content.ContentViewModel;
import app.util.AppUtils;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import core.Lazy;
import core.LazyImpl;
import core.LazyThreadSafetyMode;
import flow.StateFlow;
import functions.Action;
import functions.Action1;
import launch.BuildersKt;
import lazies.LazyFactory;
import app.navigation3.NavigationState;
import observers.ObserverAdapter;
import app.media.EmptyState;
import se.tv4.shared.mobile.base.view.ErrorView;
import viewmodel.OwnerProducer;
import viewmodel.ViewModelLazyInit;

/**
 * Shows a browse page identified by BROWSE_PAGE_ID in its arguments. Panels, loading and error
 * views are drawn through renderer.
 */
public final class BrowseFragment extends BaseFragment implements MetadataRefreshable {
    public static final AppHelper Companion = new AppHelper(11, 0);
    public static final String TAG = BrowseFragment.class.getName();
    public final PanelRenderer renderer = new PanelRenderer();
    public final Lazy pageViewModel$delegate;
    public final Lazy bookmarkViewModel$delegate;
    public final Lazy navigationViewModel$delegate;
    public final LazyImpl pageTitle$delegate;
    public final LazyImpl trackingRoute$delegate;
    public final ResultListener capabilitiesListener;
    public final ResultListener rentalSelectionListener;

    public BrowseFragment() {
        super(BrowseBinding.INSTANCE);
        OwnerProducer pageOwnerProducer = new OwnerProducer(this, 23);
        // NONE skips locking, so these delegates must only be read from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.pageViewModel$delegate = LazyFactory.lazy(lazyThreadSafetyMode, new ViewModelLazyInit(this, pageOwnerProducer, null, 23));
        OwnerProducer bookmarkOwnerProducer = new OwnerProducer(this, 24);
        this.bookmarkViewModel$delegate = LazyFactory.lazy(lazyThreadSafetyMode, new ViewModelLazyInit(this, bookmarkOwnerProducer, null, 24));
        OwnerProducer navigationOwnerProducer = new OwnerProducer(this, 22);
        this.navigationViewModel$delegate = LazyFactory.lazy(lazyThreadSafetyMode, new ViewModelLazyInit(this, navigationOwnerProducer, null, 22));
        this.pageTitle$delegate = LazyFactory.lazyDefault(new BrowseFragmentAction(this, 1));
        this.trackingRoute$delegate = LazyFactory.lazyDefault(new BrowseFragmentAction(this, 2));
        this.capabilitiesListener = new ResultListener(this, 0);
        this.rentalSelectionListener = new ResultListener(this, 1);
    }

    /**
     * Does nothing when the arguments or BROWSE_PAGE_ID are missing. Otherwise it opens that page
     * with both flags false.
     */
    public static void loadPageFromArguments(BrowseFragment browseFragment) {
        String string;
        Bundle arguments = browseFragment.getArguments();
        if (arguments == null || (string = arguments.getString("BROWSE_PAGE_ID")) == null) {
            return;
        }
        ((BrowseViewModel) browseFragment.pageViewModel$delegate.getValue()).openPage(string, false, false);
    }

    @Override
    public final TitleProvider getPageSpec() {
        String string;
        Bundle arguments = getArguments();
        TitleProvider pageTitle = DefaultTitle.INSTANCE;
        if (arguments != null) {
            // A string resource id takes priority over a literal BROWSE_PAGE_STRING. If neither
            // gives text, DefaultTitle is kept.
            if (arguments.containsKey("BROWSE_PAGE_STRING_ID")) {
                string = getString(arguments.getInt("BROWSE_PAGE_STRING_ID"));
                AppUtils.requireNonNullConcat(string, "getString(it)");
            } else {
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
        // The error view is hidden before reloading. setLoading(false) then shows the progress bar
        // and hides the compose view until a result arrives.
        loadPageFromArguments(this);
        this.renderer.setLoading(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseFragment.trackScreen(this, (Route) this.trackingRoute$delegate.getValue());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this fragment fetches the page again.
        loadPageFromArguments(this);
        this.renderer.setLoading(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CircularProgressIndicator progressBar = ((ScreenBindingBase) getBinding()).progressBar;
        AppUtils.requireNonNullConcat(progressBar, "binding.progressBar");
        ComposeView composeView = ((ScreenBindingBase) getBinding()).composeView;
        AppUtils.requireNonNullConcat(composeView, "binding.composeView");
        ErrorView errorView = ((ScreenBindingBase) getBinding()).errorView;
        AppUtils.requireNonNullConcat(errorView, "binding.errorView");
        Lazy bookmarkLazy = this.bookmarkViewModel$delegate;
        ContentViewModel bookmarkViewModel = (ContentViewModel) bookmarkLazy.getValue();
        NavigationState navigationViewModel = (NavigationState) this.navigationViewModel$delegate.getValue();
        Route trackingRoute = (Route) this.trackingRoute$delegate.getValue();
        StateFlow stateFlow = ((BrowseViewModel) this.pageViewModel$delegate.getValue()).isRefreshing;
        BrowseFragmentAction swipeRefreshAction = new BrowseFragmentAction(this, 0);
        // This must run before the collector launches, because renderer methods throw while their
        // view fields are unset.
        bindViews(progressBar, composeView, errorView, bookmarkViewModel, navigationViewModel, trackingRoute, stateFlow, PanelCapabilityHandler.INSTANCE, swipeRefreshAction);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give a top padding of 0.
        int i11 = arguments != null ? arguments.getInt("BROWSE_PAGE_RECYCLER_ROOT_TOP_PADDING") : 0;
        // The collector passes this padding on to showPanels for every data result.
        BuildersKt.launch(m1_2.z(this), null, 0, new LoadPanelsCoroutine(this, i11, null), 3);
        ((ScreenBindingBase) getBinding()).errorView.setErrorRetryListener(this);
        S_2 liveData = ((ContentViewModel) bookmarkLazy.getValue()).liveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchFunction1 dispatchFunction1 = new DispatchFunction1(6, this);
        liveData.d(viewLifecycleOwner, new ObserverAdapter(4, dispatchFunction1));
        // This fragment is the lifecycle owner, so results arrive only while it is started and the
        // listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilitiesListener);
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, this.rentalSelectionListener);
    }

    /**
     * Forwards everything to the renderer. Null views are not rejected here, but later renderer
     * calls throw on them.
     */
    public final void bindViews(CircularProgressIndicator progressBar, ComposeView composeView, ErrorView errorView, ContentViewModel bookmarkViewModel, NavigationState navigationViewModel, Route trackingPageName, StateFlow isRefreshingFlow, Action1 onPanelCapabilityPressed, Action onSwipeRefresh) {
        AppUtils.checkParameterNotNull(bookmarkViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationViewModel, "navigationViewModel");
        AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        AppUtils.checkParameterNotNull(isRefreshingFlow, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(onPanelCapabilityPressed, "onPanelCapabilityPressed");
        this.renderer.bindDependencies(progressBar, composeView, errorView, bookmarkViewModel, navigationViewModel, trackingPageName, isRefreshingFlow, onPanelCapabilityPressed, onSwipeRefresh);
    }

    /**
     * panels must be non-null. An empty list with a null emptyState is shown as the error state.
     */
    public final void showPanels(List list, EmptyState emptyState, int i11) {
        AppUtils.checkParameterNotNull(list, "panels");
        this.renderer.showContent(list, emptyState, i11);
    }
}
