package app.notification

/**
 * The settings of the download notifications (OfflineModule serves this key with
 * app.offline2.SettingsStore, index 10): the notification channel they are posted on.
 */
interface DownloadNotificationSettings {
    val channelId: String
}
