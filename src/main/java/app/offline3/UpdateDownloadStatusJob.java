/*
 * Works out a media item's DownloadState from its OfflineAsset and writes it to
 * OfflineViewModel.statusMap. Expiry is checked first; then the asset's status code picks among
 * Downloading, WaitingForWifi, Queued, Downloaded and Cancelled, with the repository's running
 * flag and the Wi-Fi preference refining status 0. A finished download also disposes the key's
 * progress poll. The map is written only when the state actually changes.
 */
package app.offline3;

import app.analytics5.ClientFactory;
import app.analytics5.EventLog;
import app.analytics5.OfflineAsset;

import app.preferences.DownloadPreferences;

import download.Cancelled;
import download.Completed;
import download.Downloaded;
import download.Downloading;
import download.DownloadState;
import download.Error;
import download.Queued;
import download.WaitingForWifi;

import app.http.HttpClientProvider;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

public final class UpdateDownloadStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineViewModel callback;
    public final OfflineAsset key;
    public final String name;

    public UpdateDownloadStatusJob(OfflineViewModel offlineViewModel, OfflineAsset asset, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = offlineViewModel;
        this.key = asset;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDownloadStatusJob(callback, key, name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDownloadStatusJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadState downloadState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflineViewModel offlineViewModel = callback;
        // running is read once, so every branch below sees the same value.
        boolean running = offlineViewModel.repository.status.running;
        OfflineAsset asset = key;
        long currentTimeMillis = System.currentTimeMillis();
        long expiryTime = asset.expiryTime;
        // Example: expiryTime 5000 and now 6000 give false here, so the item becomes Completed
        // below; an expiryTime of 0 or less never counts as expired.
        boolean beforeExpiry = currentTimeMillis < expiryTime;
        androidx.compose.runtime.snapshots.SnapshotStateMap statusMap = offlineViewModel.statusMap;
        String str = name;
        if (!beforeExpiry && expiryTime > 0) {
            downloadState = Completed.instance;
        } else {
            switch (ViewUtils.statusCode(asset)) {
                // Status 0 with the repository running shows as Downloading with the flag true;
                // otherwise the item either waits for Wi-Fi or is queued.
                case 0:
                    if (running) {
                        float progress = ViewUtils.progress(asset);
                        HttpClientProvider provider = ClientFactory.provider;
                        downloadState = new Downloading(progress, EventLog.timeOf(str), true);
                    } else {
                        String connectionType;
                        // The connection type is read only when the Wi-Fi-only preference is on;
                        // for example "cellular" then gives WaitingForWifi, while the preference
                        // off gives Queued.
                        if (((DownloadPreferences) offlineViewModel.networkMonitor).isDownloadOverWifi()
                                && !Intrinsics.areEqual(connectionType = offlineViewModel.networkTypeProvider.getConnectionType(), "wifi")
                                && !Intrinsics.areEqual(connectionType, "ethernet")) {
                            downloadState = new WaitingForWifi(2132083171);
                        } else {
                            downloadState = new Queued(false);
                        }
                    }
                    break;
                case 1:
                case 2:
                // These codes show progress with the live running flag, so a stopped repository
                // still yields Downloading, with the flag false.
                case 7: {
                    float progress = ViewUtils.progress(asset);
                    HttpClientProvider provider = ClientFactory.provider;
                    downloadState = new Downloading(progress, EventLog.timeOf(str), running);
                    break;
                }
                case 3: {
                    // The download is finished, so the key's once-per-second poll is stopped; its
                    // map entry stays, which keeps ObserveProgressJob from starting another.
                    ViewUtils.dispose((io.reactivex.disposables.Disposable) offlineViewModel.subscriptions.get(str));
                    HttpClientProvider provider = ClientFactory.provider;
                    downloadState = new Downloaded(EventLog.timeOf(str));
                    break;
                }
                case 4:
                case 5:
                case 6:
                default:
                    // A recorded Error is kept so its details are not replaced; anything else,
                    // including no entry, becomes Cancelled.
                    if (!(statusMap.get(str) instanceof Error)) {
                        downloadState = Cancelled.instance;
                    } else {
                        downloadState = (DownloadState) statusMap.get(str);
                    }
                    break;
            }
        }
        if (downloadState != null) {
            // Equal states are dropped, so an unchanged status causes no snapshot write and no
            // recomposition.
            if (Intrinsics.areEqual(statusMap.get(str), downloadState)) {
                downloadState = null;
            }
            if (downloadState != null) {
                statusMap.put(str, downloadState);
            }
        }
        return Unit.INSTANCE;
    }
}
