/*
 * Activity that hosts a player screen built in Compose. onCreate runs the base onCreate, sets the
 * composable content, binds the navigation holder to the navigation view model and starts two
 * coroutines in the lifecycle scope, which are cancelled when the activity is destroyed.
 * Dependencies are Lazy fields, so each is created on its first getValue.
 */
package se.tv4.shared.mobile.base.player;

import kotlin.LazyKt;

import app.ui.screens.DispatchingLambdaProxyPlayer;

import companions.SharedCompanion;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.lifecycle.LifecycleOwnerKt;

import viewmodels.ViewModelLazyInitializer;

import androidx.activity.result.ActivityResultCallback;

import base.BaseActivity;

import messagebar.KoinDependencyProviderKinds;

import app.ui.components.SwitchingLambdaProxyPlayer;

import app.navigation3.NavigationHolder;
import app.navigation3.NavigationState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import proxyplayer.ProxyPlayerCollector;
import proxyplayer.ProxyPlayerObserver;

public final class ProxyPlayerActivity extends BaseActivity {
    public static final SharedCompanion Companion = new SharedCompanion(5, 0);

    public final NavigationHolder navigationHelper = new NavigationHolder();
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read of these view models must not
     * race between threads.
     */
    public final Lazy navViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 8));
    public final Lazy sessionViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 9));
    /**
     * SYNCHRONIZED locks the first read, so concurrent callers get one shared instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 1));
    public final Lazy playerState = LazyKt.lazy(new DispatchingLambdaProxyPlayer(12, this));

    /**
     * Forwards to the holder's bind; onCreate passes request code 0 and a null callback.
     */
    public final void launchContent(BaseActivity activity, int requestCode, NavigationState navigationViewModel, ActivityResultCallback recordExecutor) {
        navigationHelper.bind(activity, requestCode, navigationViewModel, recordExecutor);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1285920301, true, new SwitchingLambdaProxyPlayer(23, this).content));

        // This is the first read of navViewModel in this method, so the view model is created
        // here, after setContent.
        launchContent(this, 0, (NavigationState)navViewModel.getValue(), null);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyPlayerCollector(this, null));

        // Both launches use CoroutineStart.DEFAULT, so collector and observer are scheduled at
        // once and run side by side.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyPlayerObserver(this, null));
    }
}
