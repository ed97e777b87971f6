/*
 * Activity for the detail page of offline content, drawn with Compose under its own theme.
 * onCreate runs the base onCreate, binds the navigation holder to the navigation view model,
 * starts OfflineLifecycleCoroutine in the lifecycle scope through CoroutineLauncher, sets the
 * content from OfflineDetailContent and then reads four lazies. onOptionsItemSelected finishes the
 * activity for one fixed menu id and leaves the others to the superclass.
 */
package se.tv4.shared.mobile.details;

import kotlin.LazyKt;

import base.BaseActivity;

import app.details.ui.OfflineDetailLambda;
import app.details.ui.OfflineLifecycleCoroutine;
import app.details.ui.OfflineDetailContent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.details.offline.OfflineDetailViewModel;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import androidx.lifecycle.LifecycleOwnerKt;

import viewmodels.ViewModelLazyInitializer;

import section.NavigationSection;

import androidx.appcompat.app.AppCompatActivity;

import app.offline3.OfflineViewModel;
import app.offline3.DownloadTracker;

import messagebar.KoinDependencyProviderKinds;

import app.navigation3.NavigationHolder;
import app.navigation3.NavigationState;
import app.detail.state.OfflineDetailConfiguration;
import app.ui.components.ThemeWrapper;
import se.fennerel.teliaplay.mobile.R;

import app.network2.NetworkMonitor;

import app.coroutines.CoroutineLauncher;

public final class OfflineContentDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final NavigationHolder navigationHelper = new NavigationHolder();
    /**
     * NONE-mode lazies take no lock, so their first read must happen on one thread; the
     * KoinDependencyProviderKinds lazies below use SYNCHRONIZED instead.
     */
    public final Lazy<NavigationState> navViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelLazyInitializer(this, null, 16));
    public final Lazy<ThemeWrapper> themeProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new KoinDependencyProviderKinds(this, 9));
    public final Lazy offlineDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 10));
    public final Lazy connectivityService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 11));
    public final Lazy downloadViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 17));
    /**
     * Default lazy() is synchronized; the configuration is produced by OfflineDetailLambda(this,
     * 0) on first read.
     */
    public final Lazy<OfflineDetailConfiguration> configuration = LazyKt.lazy((Function0) new OfflineDetailLambda(this, 0));
    /**
     * The view model initializer receives OfflineDetailLambda(this, 1) as its extra argument and
     * runs only on first read.
     */
    public final Lazy<OfflineDetailViewModel> playbackViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelLazyInitializer(this, new OfflineDetailLambda(this, 1), 18));
    public final int themeResId = R.style.AppTheme_ContentDetail;

    /**
     * Returns the AppTheme_ContentDetail style in place of the base activity's theme id.
     */
    @Override
    public final int getThemeResId() {
       return themeResId;
    }

    /**
     * Forwards to the holder's bind; onCreate passes request code 0 and a null section.
     */
    public final void launchNavigation(AppCompatActivity activity, int requestCode, NavigationState navigationViewModel, NavigationSection context) {
        navigationHelper.bind(activity, requestCode, navigationViewModel, context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First read of navViewModel in this method, so it is created before the coroutine starts
        // and the content is set.
        launchNavigation(this, 0, (NavigationState)navViewModel.getValue(), null);

        CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            null,
            0,
            new OfflineLifecycleCoroutine(this, null),
            3
        );

        OfflineDetailContent offlineDetailContentLambda = new OfflineDetailContent(this, 1);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(173930619, true,
                     offlineDetailContentLambda.content));

        // Resolve the lazily provided dependencies.
        NavigationState navigationViewModel = (NavigationState)navViewModel.getValue();
        DownloadTracker offlineData = (DownloadTracker)offlineDataSource.getValue();
        OfflineViewModel downloadModel = (OfflineViewModel)downloadViewModel.getValue();
        NetworkMonitor connectivity = (NetworkMonitor)connectivityService.getValue();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For this one id the activity closes and reports the event consumed with true; other
        // items fall back to the superclass.
        if (menuItem.getItemId() == 0x102002C) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
