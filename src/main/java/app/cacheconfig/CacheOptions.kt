package app.cacheconfig

/**
 * How the download cache may fetch: [mode] 1 = over any network, 2 = over Wi-Fi (unmetered) only, as
 * the user's download preference says (app.di5.CoreServiceFactories).
 */
class CacheOptions(@JvmField val mode: Int) {
    val wifiOnly: Boolean get() = mode == MODE_WIFI_ONLY

    companion object {
        const val MODE_ANY_NETWORK = 1
        const val MODE_WIFI_ONLY = 2
    }
}
