package app.offline2

import app.notification.DownloadNotificationSettings
import offline.notification.DownloadNotificationDefaults

/** The download notifications' settings: they go on the app's download channel (DownloadNotificationDefaults). */
class SettingsStore : DownloadNotificationSettings {
    override val channelId: String
        get() = DownloadNotificationDefaults.channel.channelId
}
