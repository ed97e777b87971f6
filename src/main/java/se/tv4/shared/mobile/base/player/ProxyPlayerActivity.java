package se.tv4.shared.mobile.base.player;

import helpers.KotlinHelpers;

import app.ui.screens.DispatchingLambda;

import companions.SharedCompanion;

import lazyinit.Lazy;
import lazyinit.LazyThreadSafetyMode;
import lazyinit.SynchronizedLazy;

import android.os.Bundle;

import activitycompose.ActivityContent;

import com.google.android.gms.internal.measurement.m1_2;

import viewmodels.ViewModelLazyInitializer;

import results.ResultCallback;

import activities.BasePlayer;

import messagebar.KoinDependencyProvider;

import app.ui.components.SwitchingLambda;

import app.navigation3.NavigationHolder;
import app.navigation3.NavigationState;

import composelambdas.ContentLambda;

import launching.CoroutineLauncher;

import proxyplayer.ProxyPlayerCollector;
import proxyplayer.ProxyPlayerObserver;

/**
 * Hosts the player screen and binds navigation to its navigation view model.
 */
public final class ProxyPlayerActivity extends BasePlayer {
    public static final SharedCompanion Companion = new SharedCompanion(5, 0);

    public final NavigationHolder navigationHelper = new NavigationHolder();
    /**
     * NONE lazies are unsynchronized, so they must only be read on one thread.
     */
    public final Lazy navViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 8));
    public final Lazy sessionViewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 9));
    /**
     * SYNCHRONIZED lazy: safe to resolve first from any thread.
     */
    public final Lazy presenter = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 1));
    public final SynchronizedLazy playerState = KotlinHelpers.synchronizedLazy(new DispatchingLambda(12, this));

    public final void launchContent(BasePlayer activity, int requestCode, NavigationState navigationViewModel, ResultCallback recordExecutor) {
        navigationHelper.bind(activity, requestCode, navigationViewModel, recordExecutor);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is set before navigation is bound and before the collectors start.
        ActivityContent.setContent(this, new ContentLambda(1285920301, new SwitchingLambda(23, this),  true));

        // Reading navViewModel here creates the view model on first onCreate.
        launchContent(this, 0, (NavigationState)navViewModel.getValue(), null);

        // Two separate launches, so each coroutine runs independently of the other.
        CoroutineLauncher.launch(m1_2.z(this), null, 0, new ProxyPlayerCollector(this, null), 3);

        CoroutineLauncher.launch(m1_2.z(this), null, 0, new ProxyPlayerObserver(this, null), 3);
    }
}
