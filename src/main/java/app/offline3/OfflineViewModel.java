package app.offline3;

import app.task.AppHelper;

import app.details.DispatchFunction1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.offline2.OfflineDownloadManager;
import app.offline2.OfflineSettings;

import se.tv4.shared.businessrules.model.offline.OfflineContentType;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import wa.K_2;

import utils.ViewUtils;

import repository.DownloadRepository;

import connectivity.Connectivity;

import app.network2.NetworkMonitor;

import history.WatchHistory;

import tracking.WatchHistoryTracker;

import download.DownloadState;

import app.analytics5.OfflineAsset;

import java.util.LinkedHashMap;

/**
 * Keeps download status and progress-poll subscriptions per media id. Both maps are keyed by the
 * same media id strings.
 */
public final class OfflineViewModel extends ViewModel {

    public static final AppHelper COMPANION_FACTORY = new AppHelper(10, 0);
    public static final String TAG = OfflineViewModel.class.getSimpleName();
    public final DownloadRepository repository;
    public final OfflineSettings contentRepository;
    public final Connectivity networkMonitor;
    public final NetworkMonitor networkTypeProvider;
    public final WatchHistory offlineStore;
    public final CoroutineDispatcher dispatcher;
    public final c0.x_2 statusMap;
    public final c0.x_2 statusMapAlias;
    public final LinkedHashMap subscriptions;

    public OfflineViewModel(DownloadRepository downloadRepository, OfflineSettings offlineDownloadManager, Connectivity connectivity, NetworkMonitor monitor, WatchHistory downloadTracker) {
        super();
        this.repository = downloadRepository;
        this.contentRepository = offlineDownloadManager;
        this.networkMonitor = connectivity;
        this.networkTypeProvider = monitor;
        this.offlineStore = downloadTracker;
        this.dispatcher = K_2.c;
        this.statusMap = new c0.x_2();
        // Both fields refer to one map, so a write through either is seen by both.
        this.statusMapAlias = statusMap;
        this.subscriptions = new LinkedHashMap<>();
    }

    /**
     * Only this method passes the view model's own dispatcher. The others pass null.
     */
    public final Job launchTask(ia.a_2 action, ia.c_2 isRemoving, DispatchFunction1 dispatchFunction) {
        c2.a_2 scope = q0_2.f(this);
        LaunchTaskJob launchTaskJob = new LaunchTaskJob(this, isRemoving, action, dispatchFunction, null);
        return J6.h_2.c0(scope, dispatcher, 0, launchTaskJob, 2);
    }

    public final Job startDownload(String mediaId, DownloadState state) {
        c2.a_2 scope = q0_2.f(this);
        // The returned Job lets the caller wait for or cancel the stop-and-delete.
        return J6.h_2.c0(scope, null, 0, new StartDownloadJob(this, mediaId, state, null), 3);
    }

    public final void requestDownload(String mediaId, String title, OfflineContentType type) {
        J6.h_2.c0(q0_2.f(this), null, 0,
                new AssetDownloadStarter(this, mediaId, title, type, null), 3);
    }

    public final void addToOffline(String mediaId) {
        // The playback is read once and used both for the status job and for deciding whether to
        // poll.
        OfflineAsset playback = ((OfflineDownloadManager) this.contentRepository).getPlayback(mediaId);
        J6.h_2.c0(q0_2.f(this), null, 0, new UpdateDownloadStatusJob(this, playback, mediaId, null), 3);
        // Polling starts only for the codes that UpdateDownloadStatusJob treats as queued, waiting
        // or downloading. In every case the id is then added to the tracker's mediaIds.
        switch (ViewUtils.statusCode(playback)) {
            case 0:
            case 1:
            case 2:
            case 7: {
                J6.h_2.c0(
                        q0_2.f(this), null, 0, new ObserveProgressJob(
                                this, mediaId, null), 3);
                break;
            }
        }
        ((WatchHistoryTracker) this.offlineStore).mediaIds.add(mediaId);
    }
}
