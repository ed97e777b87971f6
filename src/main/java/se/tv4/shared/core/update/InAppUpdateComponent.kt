package se.tv4.shared.core.update

/** The launcher's in-app update: checks Play for an update and installs a downloaded one. */
interface InAppUpdateComponent {
    suspend fun checkForUpdate()

    fun completeAfterDownload()
}

/** An in-app update could not run (e.g. Play services unavailable). */
class InAppUpdateException(message: String) : Exception(message)
