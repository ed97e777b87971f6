/*
 * Holds the browse screen's three views and its callbacks, all set through bindDependencies, and
 * switches visibility between a progress bar, a ComposeView holding the panels and an error view.
 * setLoading, showErrorState, showContent and renderContent throw through
 * AppUtils.throwUninitialized if what they use is not yet bound. showContent puts a new
 * composition into the ComposeView, and renderContent is the composable body that wraps the panels
 * in a swipe-refresh box. getKoin hands out the global Koin instance.
 */
package browse.fragment;

import android.widget.ProgressBar;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.navigation.route.Route;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ui.content.ContentViewModel;
import app.util.AppUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import di2.KoinHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import inject.ParentGraphLazy;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import app.navigation3.NavigationState;
import app.media.EmptyState;
import se.tv4.shared.mobile.base.view.ErrorView;

public final class PanelRenderer implements KoinHolder {
    public final Lazy bookmarkState$delegate;
    public ContentViewModel bookmarkViewModel;
    public ComposeView composeView;
    public ErrorView errorView;
    public Flow isRefreshingFlow;
    public final Lazy navigationState$delegate;
    public NavigationState navigationViewModel;
    public Function1 onPanelCapabilityPressed;
    public Function0 onSwipeRefresh;
    public ProgressBar progressBar;
    public Route trackingPageName;

    public PanelRenderer() {
        // SYNCHRONIZED, so concurrent first reads still create each value only once.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.bookmarkState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ParentGraphLazy(this, 16));
        this.navigationState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ParentGraphLazy(this, 17));
    }

    /**
     * Composable body. It requires onSwipeRefresh to be bound, passes z11 and the panels through
     * to SwipeRefreshBox, and registers a restart lambda with the same arguments so Compose can
     * recompose this call on its own.
     */
    public final void renderContent(List list, boolean z11, int i11, androidx.compose.runtime.Composer composerParam, int i12) {
        AppUtils.checkParameterNotNull(list, "panels");
        Composer composer = composerParam;
        composer.startRestartGroup(-1863409745);
        Function0 action = this.onSwipeRefresh;
        if (action == null) {
            AppUtils.throwUninitialized("onSwipeRefresh");
            throw null;
        }
        PanelRendererContentKt.SwipeRefreshBox(action, z11, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -263107251, true, new EpisodesPageState(this, i11, i12, list).content), composer, (i12 & 112) | 3072, 4);
        // Compose returns null when nothing read inside needs recomposition, and then no restart
        // lambda is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambdaRenderer(this, list, z11, i11, i12, 3));
        }
    }

    /**
     * Stores every dependency and must run before any other method here. The views and the action
     * are not null-checked, so a null one only fails later, when it is first used.
     */
    public final void bindDependencies(CircularProgressIndicator circularProgressIndicator, ComposeView composeView, ErrorView errorView, ContentViewModel contentViewModel, NavigationState navigationState, Route trackingPageName, StateFlow isRefreshingFlow, Function1 onPanelCapabilityPressed, Function0 action) {
        AppUtils.checkParameterNotNull(contentViewModel, "bookmarkViewModel");
        AppUtils.checkParameterNotNull(navigationState, "navigationViewModel");
        AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        AppUtils.checkParameterNotNull(isRefreshingFlow, "isRefreshingFlow");
        AppUtils.checkParameterNotNull(onPanelCapabilityPressed, "onPanelCapabilityPressed");
        this.progressBar = circularProgressIndicator;
        this.composeView = composeView;
        this.errorView = errorView;
        this.bookmarkViewModel = contentViewModel;
        this.navigationViewModel = navigationState;
        this.trackingPageName = trackingPageName;
        this.isRefreshingFlow = isRefreshingFlow;
        this.onPanelCapabilityPressed = onPanelCapabilityPressed;
        this.onSwipeRefresh = action;
    }

    /**
     * When z11 is false, the progress bar is VISIBLE (0) and the ComposeView is GONE (8); when z11
     * is true, it is the reverse. The error view is hidden in both cases, so this also clears an
     * earlier error state.
     */
    public final void setLoading(boolean z11) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            AppUtils.throwUninitialized("progressBar");
            throw null;
        }
        progressBar.setVisibility(!z11 ? 0 : 8);
        ComposeView composeView = this.composeView;
        if (composeView == null) {
            AppUtils.throwUninitialized("composeView");
            throw null;
        }
        composeView.setVisibility(z11 ? 0 : 8);
        ErrorView errorView = this.errorView;
        if (errorView != null) {
            errorView.hide();
        } else {
            AppUtils.throwUninitialized("errorView");
            throw null;
        }
    }

    /**
     * The content is set even when the error state is chosen, so the ComposeView stays hidden but
     * still holds the panels. For example, an empty list with a non-null emptyState counts as
     * content and shows the ComposeView, while an empty list with a null emptyState shows the
     * error view.
     */
    public final void showContent(List list, EmptyState emptyState, int i11) {
        AppUtils.checkParameterNotNull(list, "panels");
        boolean zIsEmpty = list.isEmpty();
        if (zIsEmpty && emptyState == null) {
            showErrorState();
        } else {
            setLoading(true);
        }
        ComposeView composeView = this.composeView;
        if (composeView == null) {
            AppUtils.throwUninitialized("composeView");
            throw null;
        }
        PlayDetailComponent playDetailComponent = new PlayDetailComponent(this, list, i11, emptyState, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1965813819, true, playDetailComponent.content));
    }

    /**
     * Sets progress and content to GONE and shows only the error view. setLoading undoes this,
     * because it hides the error view again.
     */
    public final void showErrorState() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            AppUtils.throwUninitialized("progressBar");
            throw null;
        }
        progressBar.setVisibility(8);
        ComposeView composeView = this.composeView;
        if (composeView == null) {
            AppUtils.throwUninitialized("composeView");
            throw null;
        }
        composeView.setVisibility(8);
        ErrorView errorView = this.errorView;
        if (errorView != null) {
            errorView.setVisibility(0);
        } else {
            AppUtils.throwUninitialized("errorView");
            throw null;
        }
    }

    @Override
    public final Koin getKoin() {
        // Looks up the global Koin context on every call instead of keeping it.
        return GlobalContext.INSTANCE.get();
    }
}
