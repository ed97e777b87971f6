package app.preferences

/**
 * The user's download setting: whether downloads wait for Wi-Fi. Served in Koin by the user's
 * preference store (app.config3.UserPreferencesStore, whose isDownloadOverWifi() this is).
 */
interface DownloadPreferences {
    fun isDownloadOverWifi(): Boolean
}
