package offline.notification;

import app.channel.Channel;

public abstract class DownloadNotificationDefaults {
    /**
     * Every notification built in these files is posted to this channel's id.
     */
    public static final Channel channel = new Channel(2132084161, 3, 2132084160, "se_cmore_bonnier_download");
}
