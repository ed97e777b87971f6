package se.tv4.shared.mobile.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the reminder alarm's broadcast (ReminderNotifier.createPendingIntent) and posts the
 * notification it carries in the "notification" extra, tagged with the "notification_id" extra so
 * that each reminder has its own notification and a repeated alarm replaces it.
 */
public final class NotificationPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = (Notification) intent.getParcelableExtra("notification");
        if (notification == null) {
            return;
        }
        String notificationId = intent.getStringExtra("notification_id");
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null || !manager.areNotificationsEnabled()) {
            return;
        }
        manager.notify(notificationId, 0, notification);
    }
}
