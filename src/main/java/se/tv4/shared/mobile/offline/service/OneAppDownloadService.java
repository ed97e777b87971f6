package se.tv4.shared.mobile.offline.service;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.measurement.m1_2;

import downloader.BaseService;
import downloader.DownloadRegistry;

import offline.notification.DownloadNotificationDefaults;
import offline.notification.DownloadNotificationListener;
import offline.notification.DownloadModeLambda;

import messagebar.KoinDependencyProvider;

import app.config3.UserPreferencesStore;

import settings.DownloadSettings;

import streams.MutableValueStream;

import lazyflow.LazyFlowKt;

import app.ui.screens.DispatchingLambda;

/**
 * Download service that is also a LifecycleOwner, so lifecycle-bound collectors can run inside it.
 * Lifecycle events are pushed into a ServiceLifecycleDispatcher.
 */
public final class OneAppDownloadService extends BaseService implements LifecycleOwner {

    public final Lazy assetRepository;

    public final Lazy connectivityRepository;

    public final Lazy contentRepository;

    public final Lazy downloadListener;

    public final Lazy listenerRegistry;
    public final Lazy lifecycleRegistry = LazyFlowKt.lazy(new DispatchingLambda(21, this));

    public OneAppDownloadService() {
        // Notification id, channel id and channel name all come from the shared notification
        // defaults.
        super(DownloadNotificationDefaults.CONFIG.notificationId, DownloadNotificationDefaults.CONFIG.channelId, DownloadNotificationDefaults.CONFIG.channelNameResId);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.assetRepository = LazyFlowKt.lazy(threadSafetyMode, new KoinDependencyProvider(this, 20));
        this.contentRepository = LazyFlowKt.lazy(threadSafetyMode, new KoinDependencyProvider(this, 21));
        this.downloadListener = LazyFlowKt.lazy(threadSafetyMode, new KoinDependencyProvider(this, 22));
        this.listenerRegistry = LazyFlowKt.lazy(threadSafetyMode, new KoinDependencyProvider(this, 23));
        this.connectivityRepository = LazyFlowKt.lazy(threadSafetyMode, new KoinDependencyProvider(this, 24));
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The dispatcher is created on first use, which may happen during the base class's
        // onCreate.
        return ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).a;
    }

    @Override
    public final void onCreate() {
        ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
        MutableValueStream downloadOverWifi = ((UserPreferencesStore) (DownloadSettings) this.connectivityRepository.getValue()).downloadOverWifi;
        // Every change of the downloadOverWifi preference runs DownloadModeLambda for as long as
        // this collection lives.
        LazyFlowKt.launchIn(LazyFlowKt.onEach(new DownloadModeLambda(2, null), downloadOverWifi), m1_2.z(this));
        DownloadRegistry downloadRegistry = (DownloadRegistry) this.listenerRegistry.getValue();
        DownloadNotificationListener listener = (DownloadNotificationListener) this.downloadListener.getValue();
        // Both calls throw NullPointerException if either lazy yields null, before the listener is
        // added.
        downloadRegistry.getClass();
        listener.getClass();
        // Added once per onCreate and removed in onDestroy. Keep these paired, or the registry
        // keeps the listener after the service is gone.
        downloadRegistry.listeners.add(listener);
    }

    @Override
    public final void onDestroy() {
        ServiceLifecycleDispatcher lifecycleDispatcher = (ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue();
        // ON_STOP and then ON_DESTROY go out before super.onDestroy, so observers end before the
        // base service tears down.
        lifecycleDispatcher.a(Lifecycle.Event.ON_STOP);
        lifecycleDispatcher.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        DownloadRegistry downloadRegistry = (DownloadRegistry) this.listenerRegistry.getValue();
        DownloadNotificationListener listener = (DownloadNotificationListener) this.downloadListener.getValue();
        downloadRegistry.listeners.remove(listener);
    }

    @Override
    public final void onStart(Intent intent, int i) {
        ((ServiceLifecycleDispatcher) this.lifecycleRegistry.getValue()).a(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }
}
