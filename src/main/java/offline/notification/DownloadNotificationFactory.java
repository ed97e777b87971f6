/*
 * Builds the download notifications with the Android compat builder. One static builder takes
 * every field plus a bit mask that swaps chosen arguments for defaults, and the progress and
 * offline builders go through it with the download channel id. The progress notification opens
 * NavigationActivity through an immutable PendingIntent and carries a per-asset cancel action
 * aimed at CancelDownloadReceiver, while the offline one has no tap action.
 */
package offline.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.logging.AppLoggerSource;
import app.navigation3.LoggerSource;
import app.notification.DownloadNotificationSettings;
import app.util.AppUtils;

import se.fennerel.teliaplay.mobile.NavigationActivity;
import android.app.Service;

import app.offline3.DownloadTracker;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import java.util.List;
import se.tv4.shared.businessrules.model.offline.OfflineData;
import se.tv4.shared.mobile.offline.service.CancelDownloadReceiver;

public final class DownloadNotificationFactory {
    public final DownloadNotificationSettings channelConfig;
    public final LoggerSource sessionStore;

    public DownloadNotificationFactory(LoggerSource loggerSource, DownloadNotificationSettings playbackRequestFactory) {
        this.sessionStore = loggerSource;
        this.channelConfig = playbackRequestFactory;
    }

    // Bits of mask replace the matching arguments with their defaults.
    public static Notification buildNotification(DownloadNotificationFactory downloadNotificationFactory, Context context, PendingIntent pendingIntent, String text, String title, int progressMax, int progress, boolean indeterminate, boolean ongoing, String channelId, String bigText, PendingIntent cancelIntent, boolean autoCancel, int mask) {
        // Only bits 2, 16, 32, 64, 128, 512, 1024 and 2048 are read, and any other bit has no
        // effect. Example: 3826 sets all eight, giving no content intent, progress (0, 0,
        // indeterminate true), not ongoing, no big text, no cancel action and no auto-cancel. By
        // contrast 1712 (16+32+128+512+1024) zeroes progress and clears ongoing, big text and
        // cancel, yet keeps the passed content intent, indeterminate flag and auto-cancel.
        if ((mask & 2) != 0) {
            pendingIntent = null;
        }
        if ((mask & 16) != 0) {
            progressMax = 0;
        }
        if ((mask & 32) != 0) {
            progress = 0;
        }
        if ((mask & 64) != 0) {
            indeterminate = true;
        }
        if ((mask & 128) != 0) {
            ongoing = false;
        }
        if ((mask & 512) != 0) {
            bigText = null;
        }
        PendingIntent cancelPendingIntent = (mask & 1024) != 0 ? null : cancelIntent;
        boolean autoCancelFlag = (mask & 2048) != 0 ? false : autoCancel;
        downloadNotificationFactory.getClass();
        // From API 26 a notification is posted on a channel, so the id is passed; older releases
        // build without one.
        NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= 26 ? new NotificationCompat.Builder(context, channelId) : new NotificationCompat.Builder(context, (String) null);
        downloadNotificationFactory.channelConfig.getClass();
        builder.setSmallIcon(2131231589);
        builder.setContentTitle(title);
        // A null text leaves the notification without a content line.
        if (text != null) {
            builder.setContentText(text);
        }
        if (bigText != null) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(bigText);
            builder.setStyle(style);
        }
        builder.setContentIntent(pendingIntent);
        builder.setProgress(progressMax, progress, indeterminate);
        builder.setOngoing(ongoing);
        builder.setShowWhen(true);
        builder.setAutoCancel(autoCancelFlag);
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        // Every download notification shares one group key, so the system can bundle them.
        builder.setGroup("se.cmore.bonnier.DOWNLOAD_ASSET");
        builder.setColor(ContextCompat.getColor(context, 2131100880));
        // The cancel button is added only when a cancel PendingIntent survives the mask.
        if (cancelPendingIntent != null) {
            String string = context.getString(2132082779);
            AppUtils.requireNonNullConcat(string, "context.getString(R.string.CANCEL)");
            builder.addAction(2131231177, string, cancelPendingIntent);
        }
        Notification notification = builder.build();
        AppUtils.requireNonNullConcat(notification, "notificationBuilder.build()");
        return notification;
    }

    public final PendingIntent buildContentIntent(Context context) {
        ((AppLoggerSource) this.sessionStore).getClass();
        // Request code 0 with FLAG_IMMUTABLE and an unchanging intent, so repeated calls resolve
        // to the same PendingIntent for NavigationActivity.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, NavigationActivity.class), 67108864);
        AppUtils.requireNonNullConcat(activity, "getActivity(\n           \u2026urrentSupport()\n        )");
        return activity;
    }

    /**
     * The download service's foreground notification: the first running download's title (its stored offline data's,
     * else the offline notification title) with its progress (indeterminate while unknown), and a cancel action that
     * hands its id to CancelDownloadReceiver; with no download running, the offline notification.
     */
    public final Notification buildProgressNotification(Service service, List<Download> downloads, DownloadTracker tracker) {
        // Only the first download in STATE_DOWNLOADING is shown and later ones are ignored. An
        // empty list, or one with none downloading, falls through to the offline notification.
        for (Download download : downloads) {
            if (download.state != Download.STATE_DOWNLOADING) {
                continue;
            }
            String assetId = download.request.id;
            OfflineData data = tracker.find(assetId);
            // Stored offline data supplies the title, and without it the generic offline title
            // string is used.
            String title = data != null ? data.getTitle() : service.getString(2132083193);
            float percent = download.getPercentDownloaded();
            // Unknown progress becomes an indeterminate bar at 0. Otherwise the percentage is
            // truncated, e.g. 42.7 shows as 42 of 100.
            boolean unknown = percent == C.PERCENTAGE_UNSET;
            Intent cancel = new Intent(service, CancelDownloadReceiver.class).putExtra("asset_id", assetId);
            // One PendingIntent per asset (request code), FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(service, assetId.hashCode(), cancel, 67108864 | 134217728);
            // Mask 0 keeps every argument: the notification is ongoing, not auto-cancelled, has
            // the cancel action and has no content text.
            return buildNotification(this, service, buildContentIntent(service), null, title, 100, unknown ? 0 : (int) percent, unknown, true, DownloadNotificationDefaults.channel.channelId, null, cancelIntent, false, 0);
        }
        return buildOfflineNotification(service);
    }

    public final Notification buildOfflineNotification(Service oneAppDownloadService) {
        String string = oneAppDownloadService.getResources().getString(2132083193);
        AppUtils.requireNonNullConcat(string, "context.resources.getStr\u2026FLINE_NOTIFICATION_TITLE)");
        // Mask 3826 defaults every maskable argument (see buildNotification), leaving a title-only
        // notification on the download channel with no tap or cancel action.
        return buildNotification(this, oneAppDownloadService, null, null, string, 0, 0, false, false, DownloadNotificationDefaults.channel.channelId, null, null, false, 3826);
    }
}
