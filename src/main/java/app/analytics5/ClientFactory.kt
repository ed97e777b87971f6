package app.analytics5

import app.http.HttpClientProvider
import okhttp3.OkHttpClient

/** Makes the downloads' HTTP client provider (OfflineModule, index 12): one client, shared. */
object ClientFactory {
    @JvmStatic
    fun create(): HttpClientProvider = HttpClientProvider(EventLog.provider)
}
