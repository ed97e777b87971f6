package offline.notification;

import app.channel.Channel;

public abstract class DownloadNotificationDefaults {
    /**
     * Every notification built in these files is posted to this channel's id.
     */
    public static final Channel channel = new Channel(2132084161, 3, 2132084160, "se_cmore_bonnier_download");

    /**
     * The download service's foreground notification (OneAppDownloadService): its own id beside the completion (8370)
     * and failure (8371) notifications, on the download channel.
     */
    public static final ServiceNotification CONFIG = new ServiceNotification(8369, channel.channelId, channel.nameResource);

    /** A foreground service's notification id and the channel (id and name) it is posted on. */
    public static final class ServiceNotification {
        public final int notificationId;
        public final String channelId;
        public final int channelNameResId;

        public ServiceNotification(int notificationId, String channelId, int channelNameResId) {
            this.notificationId = notificationId;
            this.channelId = channelId;
            this.channelNameResId = channelNameResId;
        }
    }
}
