package se.tv4.shared.core.update

import app.update.UpdateType

/**
 * What the in-app update (UpdateViewModel) knows about a newer version from Play, as UpdateController
 * reacts to it: ask the user to update, or offer to restart once a flexible update is downloaded.
 */
sealed class UpdateStatus {
    /** Not checked yet. */
    object Unknown : UpdateStatus()

    /** The installed version is the latest (or Play could not be asked). */
    object NotAvailable : UpdateStatus()

    /** A newer version can be installed with [type] (FLEXIBLE or IMMEDIATE). */
    data class Available(val type: UpdateType) : UpdateStatus()

    /** A flexible update is being downloaded in the background. */
    object Downloading : UpdateStatus()

    /** A flexible update is downloaded and is installed on restart. */
    object Downloaded : UpdateStatus()
}
