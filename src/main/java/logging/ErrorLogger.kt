package logging

import timber.log.Timber

/** Records non-fatal errors: they go to the app's log as errors with their stack trace. */
class ErrorLogger private constructor() {

    fun record(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        @JvmStatic
        val instance: ErrorLogger = ErrorLogger()
    }
}
