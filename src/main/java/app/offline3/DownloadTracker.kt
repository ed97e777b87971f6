package app.offline3

import app.api.ApiClient
import app.offline2.StorageManager
import app.playback.ApiSession
import app.result.Failure
import app.result.Success
import app.ui.fetchRemoteMedia
import app.util.collect
import app.util.launchIO
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.core.user.UserState
import se.tv4.shared.mobile.offline.retrofit.FilesApi

/**
 * Keeps track of the downloaded assets (OfflineModule, index 8): each asset has a folder named by its
 * id under the storage root, holding its offline data ([DATA_FILE], JSON) and its files (images).
 */
class DownloadTracker(
    @JvmField val storage: StorageManager,
    @JvmField val apiClient: ApiClient,
    @JvmField val filesApi: FilesApi,
    @JvmField val userState: UserState,
    @JvmField val sessionStore: ApiSession,
) {
    private val gson = Gson()

    /**
     * The downloaded assets' offline data as last read ([refreshAll], which the offline assets screen runs when it
     * starts); an asset removed through [remove] leaves it at once.
     */
    @JvmField
    val assets = MutableStateFlow<List<OfflineData>>(emptyList())

    /** Writes [data] into [dir], the asset's folder, as [DATA_FILE]; returns the file. */
    suspend fun saveMetadata(data: OfflineData, dir: File): File = withContext(Dispatchers.IO) {
        if (!dir.isDirectory) dir.mkdirs()
        File(dir, DATA_FILE).apply { writeText(gson.toJson(data)) }
    }

    /**
     * Fetches the offline data of [mediaId] (a movie with [movie], else an episode) from the backend,
     * maps it into its [OfflineData] record (audio [audioCode], profile [profileId]; OfflineDataMapper)
     * and saves it in the asset's folder; returns Success with the record, or the Failure (also when
     * the item is not downloadable or no storage is available).
     */
    suspend fun download(mediaId: String, audioCode: String?, profileId: String, movie: Boolean): Any {
        val request = if (movie) {
            fetchRemoteMedia(arrayOf("GetGraphMovieOfflineDataQuery")) { MovieMediaLoader(this, mediaId)() }
        } else {
            fetchRemoteMedia(arrayOf("GetGraphEpisodeOfflineDataQuery")) { EpisodeMediaLoader(this, mediaId)() }
        }
        val result = coroutineScope {
            launchIO(request, this, Dispatchers.IO)
            collect(request, OfflineDataMapper(audioCode, this@DownloadTracker, profileId, if (movie) 1 else 0))
        }
        if (result !is Success) return result
        val data = result.data as? OfflineData ?: return Failure("$mediaId: not downloadable")
        val root = storage.rootDir() ?: return Failure("$mediaId: no offline storage")
        saveMetadata(data, File(root, mediaId))
        return result
    }

    /** Downloads the backend file at [url] (FilesApi) into [target]; null when the answer has no body. */
    suspend fun fetchImages(url: String, target: File): File? = withContext(Dispatchers.IO) {
        val body = filesApi.getFile(url).execute().body() ?: return@withContext null
        body.use { response ->
            try {
                target.outputStream().use { response.byteStream().copyTo(it) }
            } catch (e: Exception) {
                target.delete()
                throw e
            }
        }
        target
    }

    /** Keeps [data]'s main image (its img file id) in [dir] as [IMAGE_FILE]; null when it has none. */
    suspend fun saveImages(data: OfflineData, dir: File): File? =
        if (data.img.isEmpty()) null else fetchImages(data.img, File(dir, IMAGE_FILE))

    /** Asset [id]'s main image as [saveImages] keeps it (the file may be missing); null when no storage is available. */
    fun imageFile(id: String): File? = storage.rootDir()?.let { File(File(it, id), IMAGE_FILE) }

    /** Deletes asset [id]'s folder with its data and files; false when something could not be deleted. */
    suspend fun remove(id: String): Boolean = withContext(Dispatchers.IO) {
        val dir = File(storage.rootDir() ?: return@withContext true, id)
        (!dir.exists() || dir.deleteRecursively()).also { removed ->
            if (removed) assets.update { list -> list.filterNot { it.mediaId == id } }
        }
    }

    /** The stored offline data of asset [id]; null when there is none or it cannot be read. */
    fun find(id: String): OfflineData? {
        val root = storage.rootDir() ?: return null
        val file = File(File(root, id), DATA_FILE)
        if (!file.isFile) return null
        return runCatching { gson.fromJson(file.readText(), OfflineData::class.java) }.getOrNull()
    }

    /** The stored offline data of asset [id] (as [find]). */
    fun getOfflineData(id: String): OfflineData? = find(id)

    /**
     * The ids of the assets that may no longer be kept: those whose absolute expiration (ms since the
     * epoch; 0 = none) has passed, and, with [includeAll], also the folders whose offline data is missing
     * or unreadable (left by a removed or failed download).
     */
    fun listIds(includeAll: Boolean, now: Long = System.currentTimeMillis()): List<String> {
        val root = storage.rootDir() ?: return emptyList()
        val dirs = root.listFiles { f -> f.isDirectory } ?: return emptyList()
        return dirs.map { it.name }.sorted().filter { id ->
            val data = find(id)
            if (data == null) includeAll
            else data.absoluteExpiration in 1 until now
        }
    }

    /**
     * Removes the assets that may no longer be kept ([listIds] with [includeAll]); returns the ids
     * whose folders were removed.
     */
    suspend fun syncAll(includeAll: Boolean): List<String> =
        listIds(includeAll).filter { remove(it) }

    /**
     * Re-reads asset [id]'s stored offline data and fetches its main image again when the file is
     * missing; null when [id] is null or the asset has no readable data.
     */
    suspend fun refresh(id: String?): OfflineData? {
        if (id == null) return null
        val data = find(id) ?: return null
        val image = imageFile(id) ?: return data
        if (!image.isFile) {
            try {
                saveImages(data, image.parentFile)
            } catch (e: IOException) {
                // The image stays missing; it is fetched again on the next refresh.
            }
        }
        return data
    }

    /** Drops the expired assets ([syncAll]) and refreshes the rest; returns their offline data (also in [assets]). */
    suspend fun refreshAll(): List<OfflineData> {
        syncAll(false)
        return listAll().mapNotNull { refresh(it) }.also { assets.value = it }
    }

    /** The ids of every stored asset folder, sorted. */
    fun listAll(): List<String> {
        val root = storage.rootDir() ?: return emptyList()
        return (root.listFiles { f -> f.isDirectory } ?: return emptyList()).map { it.name }.sorted()
    }

    companion object {
        const val DATA_FILE = "data.json"
        const val IMAGE_FILE = "main"
    }
}
