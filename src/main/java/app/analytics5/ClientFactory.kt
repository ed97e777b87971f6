package app.analytics5

import app.http.HttpClientProvider
import okhttp3.OkHttpClient

/** Makes the downloads' HTTP client provider (OfflineModule, index 12): one client, shared. */
object ClientFactory {
    /** The shared provider over [EventLog.provider]'s client (the offline view model's jobs load it). */
    @JvmField
    val provider: HttpClientProvider = HttpClientProvider(EventLog.provider)

    @JvmStatic
    fun create(): HttpClientProvider = HttpClientProvider(EventLog.provider)
}
