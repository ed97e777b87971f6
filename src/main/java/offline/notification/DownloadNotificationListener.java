/*
 * Reacts to download state changes by posting notifications and cancelling failed downloads. A
 * completed download that reached at least 99% is logged to analytics when stored offline data
 * exists. Then, if the offline manager knows the asset, a completion notification is posted under
 * one fixed id, with wording that counts earlier completions. Failed downloads, and completed ones
 * under 99%, go to notifyFailed, which cancels the download and posts a failure notification under
 * a second fixed id.
 */
package offline.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.analytics4.AnalyticsTracker;
import app.analytics5.OfflineAsset;
import app.offline2.OfflineDownloadManager;
import app.offline2.OfflineSettings;
import app.offline3.DownloadTracker;
import analytics.mixpanel.TrackerHolder;
import app.tracking.events.DownloadMediaCompleteEvent;
import app.util.AppUtils;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import se.tv4.shared.businessrules.model.offline.OfflineData;

import java.util.Arrays;

public final class DownloadNotificationListener implements DownloadManager.Listener {
    public final Context context;
    /**
     * Counts completions this listener has notified; this class only increments it, and it selects
     * the single or many wording.
     */
    public int completedCount;
    public String lastAssetTitle;
    public final OfflineSettings downloadRepository;
    public final DownloadNotificationFactory notificationHelper;
    public final DownloadTracker offlineStore;
    public OfflineAsset pendingDownload;

    public DownloadNotificationListener(DownloadNotificationFactory downloadNotificationFactory, DownloadTracker downloadTracker, OfflineSettings offlineSettings, Context context) {
        this.notificationHelper = downloadNotificationFactory;
        this.offlineStore = downloadTracker;
        this.downloadRepository = offlineSettings;
        this.context = context;
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        AppUtils.checkParameterNotNull(download, "download");
        int state = download.state;
        // 3 is Download.STATE_COMPLETED and 4 is STATE_FAILED, and every other state is ignored.
        if (state != 3) {
            if (state == 4) {
                notifyFailed(download);
                return;
            }
            return;
        }
        // A completion below 99%, including an unset (negative) percentage, is handled as a
        // failure, e.g. 98.6 leads to cancel plus a failure notification.
        if (download.getPercentDownloaded() < 99.0f) {
            notifyFailed(download);
            return;
        }
        String downloadId = download.request.id;
        AppUtils.requireNonNullConcat(downloadId, "download.request.id");
        OfflineData offlineData = this.offlineStore.getOfflineData(downloadId);
        String completedText = null;
        // The analytics event depends only on stored offline data, not on whether a notification
        // follows.
        if (offlineData != null) {
            TrackerHolder trackerHolder = AnalyticsTracker.tracker;
            AnalyticsTracker.trackEvent(new DownloadMediaCompleteEvent(offlineData.getId(), null));
        }
        // pendingDownload is looked up by the download id. While it is null, no completion
        // notification is posted.
        this.pendingDownload = ((OfflineDownloadManager) this.downloadRepository).getPlayback(downloadId);
        OfflineAsset playbackInfo = this.pendingDownload;
        if (playbackInfo != null) {
            this.lastAssetTitle = playbackInfo.title;
            // The counter advances only for completions that get a notification.
            int count = this.completedCount + 1;
            this.completedCount = count;
            NotificationManagerCompat notifier = NotificationManagerCompat.from(this.context);
            DownloadNotificationFactory downloadNotificationFactory = this.notificationHelper;
            Context context = this.context;
            String title = this.lastAssetTitle;
            downloadNotificationFactory.getClass();
            AppUtils.checkParameterNotNull(context, "context");
            String doneText = context.getString(2132083187);
            AppUtils.requireNonNullConcat(doneText, "context.getString(R.stri\u2026ICATION_STATE_DONE_ASSET)");
            PendingIntent contentIntent = downloadNotificationFactory.buildContentIntent(context);
            // With a title, the first completion uses the single format with the title. The third,
            // for example, uses the many format with the title and 2 earlier completions. A null
            // title leaves the content text null.
            if (title != null) {
                if (count > 1) {
                    String format = context.getString(2132083185);
                    AppUtils.requireNonNullConcat(format, "context.getString(R.stri\u2026ION_STATE_COMPLETED_MANY)");
                    completedText = String.format(format, Arrays.copyOf(new Object[]{title, Integer.valueOf(count - 1)}, 2));
                } else {
                    String format = context.getString(2132084162);
                    AppUtils.requireNonNullConcat(format, "context.getString(R.stri\u2026n_state_completed_single)");
                    completedText = String.format(format, Arrays.copyOf(new Object[]{title}, 1));
                }
            }
            // Fixed id 8370 makes each completion replace the previous completion notification.
            // Mask 1712 zeroes progress and drops ongoing but keeps the content intent and
            // auto-cancel true.
            notifier.notify(8370, DownloadNotificationFactory.buildNotification(downloadNotificationFactory, context, contentIntent, completedText, doneText, 0, 0, false, false, DownloadNotificationDefaults.channel.channelId, null, null, true, 1712));
        }
    }

    public final void notifyFailed(Download download) {
        String downloadId = download.request.id;
        AppUtils.requireNonNullConcat(downloadId, "download.request.id");
        // Requires getPlayback to return an asset here, because its id and title are read
        // directly.
        OfflineAsset playbackInfo = ((OfflineDownloadManager) this.downloadRepository).getPlayback(downloadId);
        ((OfflineDownloadManager) this.downloadRepository).cancelDownload(playbackInfo.id);
        NotificationManagerCompat notifier = NotificationManagerCompat.from(this.context);
        Context context = this.context;
        String title = playbackInfo.title;
        DownloadNotificationFactory downloadNotificationFactory = this.notificationHelper;
        downloadNotificationFactory.getClass();
        String string = context.getString(2132083189);
        AppUtils.requireNonNullConcat(string, "context.getString(R.stri\u2026OTIFICATION_STATE_FAILED)");
        // Fixed id 8371 keeps a single failure notification that each new failure replaces. The
        // asset title is the content text, under the failed-state title.
        notifier.notify(8371, DownloadNotificationFactory.buildNotification(downloadNotificationFactory, context, downloadNotificationFactory.buildContentIntent(context), title, string, 0, 0, false, false, DownloadNotificationDefaults.channel.channelId, null, null, true, 1712));
    }
}
