package app.repository

import android.content.Context
import app.http.HttpClientProvider

/** The downloads' backend calls (OfflineModule, index 2), made with the [clientProvider]'s client. */
class DownloadRepository(
    @JvmField val context: Context,
    @JvmField val clientProvider: HttpClientProvider,
)
