/*
 * Runs downloads as a BaseService configured with the default notification id, channel and channel
 * name, and exposes a Lifecycle through ServiceLifecycleDispatcher so coroutines can use
 * lifecycleScope. onCreate starts collecting the download-over-Wi-Fi preference and registers the
 * notification listener on the ExoPlayer DownloadManager, and onDestroy removes it. Each lifecycle
 * callback informs the dispatcher before calling super, so observers see events in order.
 * Collaborators come from Koin through lazies resolved on first use.
 */
package se.tv4.shared.mobile.offline.service;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwnerKt;

import downloader.BaseService;
import com.google.android.exoplayer2.offline.DownloadManager;

import offline.notification.DownloadNotificationDefaults;
import offline.notification.DownloadNotificationListener;
import offline.notification.DownloadModeLambda;

import kotlinx.coroutines.flow.FlowKt;

import app.config3.UserPreferencesStore;

import app.preferences.DownloadPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.LazyKt;
import messagebar.KoinDependencyProviderKinds;


public final class OneAppDownloadService extends BaseService implements LifecycleOwner {

    public final Lazy assetRepository;

    public final Lazy connectivityRepository;

    public final Lazy contentRepository;

    public final Lazy downloadListener;

    public final Lazy listenerRegistry;
    /**
     * LazyKt.lazy without a mode is SYNCHRONIZED; the dispatcher is created on its first use in a
     * lifecycle callback or getLifecycle.
     */
    public final Lazy lifecycleRegistry = LazyKt.lazy(new DispatchingLambdaDownloadService(21, this));

    public OneAppDownloadService() {
        super(DownloadNotificationDefaults.CONFIG.notificationId, DownloadNotificationDefaults.CONFIG.channelId, DownloadNotificationDefaults.CONFIG.channelNameResId);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.assetRepository = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 20));
        this.contentRepository = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 21));
        this.downloadListener = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 22));
        this.listenerRegistry = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 23));
        this.connectivityRepository = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 24));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).getLifecycle();
    }

    /**
     * The dispatcher is told before super.onCreate, as ServiceLifecycleDispatcher requires, so the
     * lifecycle reaches CREATED first.
     */
    @Override
    public final void onCreate() {
        ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).onServicePreSuperOnCreate();
        super.onCreate();
        MutableStateFlow downloadOverWifi = ((UserPreferencesStore) (DownloadPreferences) this.connectivityRepository.getValue()).downloadOverWifi;
        // Each preference value is handed to DownloadModeLambda; collection stops when the service
        // lifecycle reaches DESTROYED.
        FlowKt.launchIn(FlowKt.onEach(downloadOverWifi, new DownloadModeLambda(2, null)), LifecycleOwnerKt.getLifecycleScope(this));
        DownloadManager downloadRegistry = (DownloadManager) this.listenerRegistry.getValue();
        DownloadNotificationListener listener = (DownloadNotificationListener) this.downloadListener.getValue();
        // These getClass calls throw NullPointerException before addListener if either value is
        // null.
        downloadRegistry.getClass();
        listener.getClass();
        downloadRegistry.addListener(listener);
    }

    @Override
    public final void onDestroy() {
        ServiceLifecycleDispatcher lifecycleDispatcher = (ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue();
        // Dispatching before super.onDestroy moves the lifecycle to DESTROYED, which cancels the
        // preference collection.
        lifecycleDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
        DownloadManager downloadRegistry = (DownloadManager) this.listenerRegistry.getValue();
        DownloadNotificationListener listener = (DownloadNotificationListener) this.downloadListener.getValue();
        // The lazies return the same cached instances as in onCreate, so this removes exactly the
        // listener added there.
        downloadRegistry.removeListener(listener);
    }

    /**
     * The deprecated onStart still informs the dispatcher before super, keeping the lifecycle
     * STARTED event in order.
     */
    @Override
    public final void onStart(Intent intent, int i) {
        ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).onServicePreSuperOnStart();
        super.onStart(intent, i);
    }
}
