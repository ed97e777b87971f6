package downloader;

import android.app.Notification;

import app.analytics5.OfflineDownloads;
import app.offline3.DownloadTracker;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import offline.notification.DownloadNotificationFactory;

import org.koin.core.context.GlobalContext;

/**
 * The app's base for its ExoPlayer download service (OneAppDownloadService names its foreground notification's id,
 * channel id and channel name): downloads run on the app's one download manager ({@link OfflineDownloads}), with no
 * scheduler, so they run while the service is up; the foreground notification shows the running download's title and
 * progress ({@link DownloadNotificationFactory#buildProgressNotification}).
 */
public abstract class BaseService extends DownloadService {

    protected BaseService(int notificationId, String channelId, int channelNameResId) {
        super(notificationId, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, channelId, channelNameResId, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        OfflineDownloads.init(this);
        return OfflineDownloads.getDownloadManager();
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        DownloadNotificationFactory factory = (DownloadNotificationFactory) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(DownloadNotificationFactory.class), null, null);
        DownloadTracker tracker = (DownloadTracker) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(DownloadTracker.class), null, null);
        return factory.buildProgressNotification(this, downloads, tracker);
    }

    /**
     * Runs the deprecated {@code onStart} callback, which {@code Service.onStartCommand} calls and DownloadService's
     * override does not, so a subclass's start step still runs on every start command.
     */
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        onStart(intent, startId);
        return super.onStartCommand(intent, flags, startId);
    }
}
