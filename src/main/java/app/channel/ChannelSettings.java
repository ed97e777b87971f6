package app.channel;

/**
 * The app's notification channels (coroutines/NotificationChannels). The default channel is the one
 * pushes are posted to: NavigationActivity reads its importance to tell whether the user allows
 * push notifications.
 */
public interface ChannelSettings {

    Channel getDefaultChannel();
}
