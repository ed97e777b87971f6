package app.logging

import timber.log.Timber

/** The app's logger (its debug log, as the showcase's play action writes it), over Timber. */
class Logger {
    fun d(message: String) {
        Timber.d(message)
    }

    companion object {
        @JvmField
        val instance: Logger = Logger()
    }
}
