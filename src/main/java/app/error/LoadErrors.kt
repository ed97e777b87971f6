package app.error

import app.result.ErrorInfo

/** The error kinds a content loader reports when loading fails before any answer can be mapped. */
object LoadErrors {
    /** Loading failed for a reason the screen does not tell apart (network, server, parsing). */
    @JvmField
    val generic: ErrorInfo = object : ErrorInfo {
        override fun getErrorCode(): String = "GENERIC"

        override fun getErrorMessage(): String = "Loading failed"

        override fun toString(): String = "LoadErrors.generic"
    }
}
