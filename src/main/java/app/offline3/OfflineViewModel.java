/*
 * Keeps per-media download status for the offline screen and starts the coroutines that change it.
 * statusMap holds each media ID's DownloadState in a Compose snapshot map, written by
 * UpdateDownloadStatusJob and StartDownloadJob; subscriptions holds the per-ID progress polls
 * started by ObserveProgressJob. addToOffline reads the asset, refreshes its status, starts
 * polling for in-progress states and records the ID. All work launches in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package app.offline3;


import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;

import app.offline2.OfflineDownloadManager;
import app.offline2.OfflineSettings;

import se.tv4.shared.businessrules.model.offline.OfflineContentType;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;


import utils.ViewUtils;

import app.repository.DownloadRepository;

import app.preferences.DownloadPreferences;

import app.network2.NetworkMonitor;

import app.history.WatchHistory;

import app.download.DownloadManager;

import download.DownloadState;

import app.analytics5.OfflineAsset;

import java.util.LinkedHashMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class OfflineViewModel extends ViewModel {

    public static final Companion COMPANION_FACTORY = new Companion();
    public static final String TAG = OfflineViewModel.class.getSimpleName();
    public final DownloadRepository repository;
    /**
     * Declared as OfflineSettings but cast to OfflineDownloadManager at each use, so the injected
     * object must be of that class or the cast throws ClassCastException.
     */
    public final OfflineSettings contentRepository;
    /**
     * Download preferences, read for the Wi-Fi-only setting when a status 0 download is not
     * running.
     */
    public final DownloadPreferences networkMonitor;
    /**
     * Supplies the current connection type, compared with "wifi" and "ethernet" when choosing
     * WaitingForWifi.
     */
    public final NetworkMonitor networkTypeProvider;
    /**
     * Cast to DownloadManager in addToOffline, whose mediaIds collection receives each added ID;
     * any other runtime type makes that cast throw.
     */
    public final WatchHistory offlineStore;
    /**
     * Used only by launchTask; the other launch methods run in viewModelScope's own context.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Maps media ID to its current DownloadState; writes go through the snapshot system, so
     * Compose readers recompose on change.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap statusMap;
    /**
     * Same instance as statusMap, not a copy.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap statusMapAlias;
    /**
     * Maps media ID to the Disposable of its progress poll; a present entry, even disposed, keeps
     * ObserveProgressJob from starting another.
     */
    public final LinkedHashMap subscriptions;

    public OfflineViewModel(DownloadRepository downloadRepository, OfflineSettings offlineDownloadManager, DownloadPreferences connectivity, NetworkMonitor monitor, WatchHistory downloadTracker) {
        super();
        this.repository = downloadRepository;
        this.contentRepository = offlineDownloadManager;
        this.networkMonitor = connectivity;
        this.networkTypeProvider = monitor;
        this.offlineStore = downloadTracker;
        this.dispatcher = Dispatchers.getIO();
        this.statusMap = new androidx.compose.runtime.snapshots.SnapshotStateMap();
        this.statusMapAlias = statusMap;
        this.subscriptions = new LinkedHashMap<>();
    }

    /**
     * Runs LaunchTaskJob on the IO dispatcher inside viewModelScope, passing it the three
     * functions; the returned Job lets callers cancel or join it.
     */
    public final Job launchTask(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 isRemoving, Function1 dispatchFunction) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        LaunchTaskJob launchTaskJob = new LaunchTaskJob(this, isRemoving, action, dispatchFunction, null);
        return BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, launchTaskJob);
    }

    /**
     * Launches StartDownloadJob, which marks mediaId Stopped and then asks the download manager to
     * delete its offline data.
     */
    public final Job startDownload(String mediaId, DownloadState state) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadJob(this, mediaId, state, null));
    }

    public final void requestDownload(String mediaId, String title, OfflineContentType type) {
        // The launched job is not returned, so callers cannot cancel it short of clearing the view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AssetDownloadStarter(this, mediaId, title, type));
    }

    public final void addToOffline(String mediaId) {
        // getPlayback runs on the caller's thread before any job starts, and its asset is shared
        // by the status job and the switch below.
        OfflineAsset playback = ((OfflineDownloadManager) this.contentRepository).getPlayback(mediaId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadStatusJob(this, playback, mediaId, null));
        // Codes 0, 1, 2 and 7 are those UpdateDownloadStatusJob turns into Queued, WaitingForWifi
        // or Downloading, so only they start a progress poll.
        switch (ViewUtils.statusCode(playback)) {
            case 0:
            case 1:
            case 2:
            case 7: {
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProgressJob(
                                this, mediaId, null));
                break;
            }
        }
        ((DownloadManager) this.offlineStore).mediaIds.add(mediaId);
    }

    /**
     * The view model's companion, which R8 merged into app.task.AppHelper as its kind 10 (a class that also
     * implements library internals and stays out of the build): its fragment tag.
     */
    public static final class Companion {
        /**
         * Returns TAG, the simple name of OfflineViewModel.
         */
        public String fragmentTag() {
            return TAG;
        }
    }
}
