package app.offline2

import android.content.Context
import app.user.UserInfoStore
import java.io.File

/**
 * Where the offline assets are kept on the device (OfflineModule, index 9): the app's private
 * "offline" folder under its files folder, one sub-folder per asset id. The files folder is not
 * cleared by the system when storage runs low. The downloads are the device's, not the signed-in user's:
 * the folder does not depend on [userInfoStore] (null while no user store is bound).
 */
class StorageManager(
    @JvmField val context: Context,
    @JvmField val userInfoStore: UserInfoStore?,
) {
    /** The offline root, made on first use; null when it cannot be made (no storage). */
    fun rootDir(): File? {
        val dir = File(context.filesDir, "offline")
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }
}
