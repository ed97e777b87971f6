package app.offline2

import java.io.File

/** The folder of asset [id] under the offline root [root], or null when the asset has none. */
fun folder(root: File, id: String): File? {
    val dir = File(root, id)
    return if (dir.isDirectory) dir else null
}

/** Deletes [dir] with everything in it; returns false when something could not be deleted. */
fun deleteAllContentsAndFolders(dir: File): Boolean = dir.deleteRecursively()
