/*
 * Shared singleton offering two notification channels, push and reminder. Each channel is built
 * from a name string resource, a number, null and a fixed id string. getDefaultChannel returns the
 * push channel.
 */
package coroutines;

import app.channel.Channel;
import app.channel.ChannelSettings;
import se.fennerel.teliaplay.mobile.R;

public final class NotificationChannels implements ChannelSettings {
    public static final NotificationChannels INSTANCE = new NotificationChannels();
    public static final Channel pushChannel = new Channel(R.string.notification_push_channel_name, 3, null, "se_fennerel_teliaplay_push_notifications");
    public static final Channel reminderChannel = new Channel(R.string.notification_channel_reminder, 5, null, "se_fennerel_teliaplay_reminder");

    /** Pushes (marketing messages) go to the push channel. */
    @Override
    public Channel getDefaultChannel() {
        return pushChannel;
    }
}
