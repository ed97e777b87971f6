package se.tv4.shared.mobile.details;

import helpers.KotlinHelpers;

import baseactivity.BaseActivity;

import app.details.ui.OfflineDetailLambda;
import app.details.ui.OfflineLifecycleCoroutine;
import app.details.ui.OfflineDetailContent;

import lazyinit.Lazy;
import lazyinit.LazyThreadSafetyMode;
import lazyinit.SynchronizedLazy;

import android.os.Bundle;
import android.view.MenuItem;

import composelambdas.ContentLambda;

import activitycompose.ActivityContent;

import com.google.android.gms.internal.measurement.m1_2;

import viewmodels.ViewModelLazyInitializer;

import results.ResultCallback;

import activities.BasePlayer;

import app.offline3.OfflineViewModel;
import app.offline3.DownloadTracker;

import messagebar.KoinDependencyProvider;

import app.navigation3.NavigationHolder;
import app.navigation3.NavigationState;

import app.network2.NetworkMonitor;

import launching.CoroutineLauncher;

/**
 * Detail screen for downloaded content, using its own theme and navigation binding.
 */
public final class OfflineContentDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final NavigationHolder navigationHelper = new NavigationHolder();
    /**
     * NONE lazies are unsynchronized, so they are only safe on the thread that reads them.
     */
    public final Lazy navViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 16));
    public final Lazy contentViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 9));
    public final Lazy offlineDataSource = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 10));
    public final Lazy connectivityService = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 11));
    public final Lazy downloadViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 17));
    public final SynchronizedLazy lazyState = KotlinHelpers.synchronizedLazy(new OfflineDetailLambda(this, 0));
    public final Lazy playbackViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, new OfflineDetailLambda(this, 1), 18));
    /**
     * Returned by getThemeResId in place of the base activity's theme.
     */
    public final int themeResId = 2131755008;

    @Override
    public final int getThemeResId() {
       return themeResId;
    }

    public final void launchNavigation(BasePlayer activity, int requestCode, NavigationState navigationViewModel, ResultCallback context) {
        navigationHelper.bind(activity, requestCode, navigationViewModel, context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation is bound before the content is set, unlike the online detail page.
        launchNavigation(this, 0, (NavigationState)navViewModel.getValue(), null);

        CoroutineLauncher.launch(
            m1_2.z(this),
            null,
            0,
            new OfflineLifecycleCoroutine(this, null),
            3
        );

        OfflineDetailContent offlineDetailContentLambda = new OfflineDetailContent(this, 1);

        // Set after the lifecycle coroutine has been launched.
        ActivityContent.setContent(this, new ContentLambda(173930619, offlineDetailContentLambda,
                     true));

        // Resolve the lazily provided dependencies.
        NavigationState navigationViewModel = (NavigationState)navViewModel.getValue();
        DownloadTracker offlineData = (DownloadTracker)offlineDataSource.getValue();
        OfflineViewModel downloadModel = (OfflineViewModel)downloadViewModel.getValue();
        NetworkMonitor connectivity = (NetworkMonitor)connectivityService.getValue();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // This item finishes the activity and consumes the event. Every other item is delegated.
        if (menuItem.getItemId() == 0x102002C) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
