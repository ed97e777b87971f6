package app.analytics5

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.concurrent.Executors

/** The offline licenses of downloads. */
object Api {
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Releases the Widevine license of mediaId's download (its key set id, at the license URL kept in
     * the request data). Nothing happens for a download without a license; a failed release (an expired
     * license, no network) is dropped, as the download goes anyway.
     */
    @JvmStatic
    fun deleteUserLicense(mediaId: String) {
        val request = OfflineDownloads.getDownload(mediaId)?.request ?: return
        val keySetId = request.keySetId ?: return
        val licenseUrl = readInfo(request.data)?.licenseUrl ?: return
        executor.execute {
            val helper = OfflineLicenseHelper.newWidevineInstance(licenseUrl, DefaultHttpDataSource.Factory(), DrmSessionEventListener.EventDispatcher())
            try {
                helper.releaseLicense(keySetId)
            } catch (e: Exception) {
            } finally {
                helper.release()
            }
        }
    }

    /** The download info the handler stored: a Gson JSON string inside Java object serialization. */
    @JvmStatic
    fun readInfo(data: ByteArray?): DownloadInfo? {
        if (data == null) return null
        return runCatching {
            val json = ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() as String }
            Gson().fromJson(json, DownloadInfo::class.java)
        }.getOrNull()
    }
}
