/*
 * Logs a throwable and its message at error level through Timber; callers share INSTANCE.
 */
package messagebar

internal class LogFetchErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timber.log.Timber.e(error, "Failed to fetch messages: ${error.message}")
    }

    companion object {
        val INSTANCE = LogFetchErrorHandler()
    }
}
