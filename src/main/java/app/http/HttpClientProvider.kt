package app.http

import okhttp3.OkHttpClient

/** The HTTP client of the downloads' REST calls (OfflineModule, index 12; DownloadRepository uses it). */
class HttpClientProvider(@JvmField val client: OkHttpClient)
