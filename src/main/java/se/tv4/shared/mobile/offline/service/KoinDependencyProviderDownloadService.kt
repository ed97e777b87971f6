package se.tv4.shared.mobile.offline.service

import android.content.ComponentCallbacks
import app.preferences.DownloadPreferences
import com.google.android.exoplayer2.offline.DownloadManager
import offline.notification.DownloadNotificationListener
import org.koin.android.ext.android.get

/**
 * The download service's kinds (20-24) of the R8-merged Koin lookup messagebar.KoinDependencyProvider, moved into
 * their own class: KoinDependencyProvider stays out as a whole (its kind table names 16 classes that are in no file,
 * and none of them is what its readers cast to). Each kind resolves what OneAppDownloadService casts its lazy to:
 * 22 the download notification listener, 23 the app's download manager (the registry the listener is added to),
 * 24 the download preferences (whose Wi-Fi-only flag sets the download requirements). Kinds 20 and 21 (the service's
 * assetRepository and contentRepository) are never read, and no line tells their type, so they resolve nothing.
 */
class KoinDependencyProviderDownloadService(
    private val koinHolder: ComponentCallbacks,
    private val type: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        22 -> koinHolder.get<DownloadNotificationListener>()
        23 -> koinHolder.get<DownloadManager>()
        24 -> koinHolder.get<DownloadPreferences>()
        else -> throw IllegalStateException("The download service reads no dependency of kind $type")
    }
}
