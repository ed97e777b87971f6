package app.download

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The watched progress of downloaded items ("DownloadProgressStore"): a preferences DataStore with one
 * int entry, the position in ms, per media id (OfflineModule's last singleton). One DataStore is kept
 * per file for the whole process, as DataStore allows only one active instance per file.
 */
class OfflineStore(context: Context) {
    @JvmField
    val dataStore: DataStore<Preferences> = storeFor(context.applicationContext.preferencesDataStoreFile(FILE_NAME))

    companion object {
        const val FILE_NAME = "download_progress"
        private val stores = HashMap<String, DataStore<Preferences>>()

        @Synchronized
        private fun storeFor(file: File): DataStore<Preferences> =
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}
