package utils;

import app.analytics5.OfflineAsset;
import io.reactivex.disposables.Disposable;

/**
 * The offline view model's helpers for one download as OfflineDownloadManager.getPlayback reports it
 * (app.offline3.OfflineViewModel, UpdateDownloadStatusJob).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The download's state code: ExoPlayer's Download.STATE_* (0 queued, 1 stopped, 2 downloading,
     * 3 completed, 4 failed, 5 removing, 7 restarting); -1 (OfflineAsset.NO_DOWNLOAD) when there is none.
     */
    public static int statusCode(OfflineAsset asset) {
        return asset == null ? OfflineAsset.NO_DOWNLOAD : asset.state;
    }

    /** How much of the download is done, in percent (0 when there is no download). */
    public static float progress(OfflineAsset asset) {
        return asset == null ? 0f : asset.percentDownloaded;
    }

    /** Stops a progress poll; a null or already disposed subscription is left alone. */
    public static void dispose(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
