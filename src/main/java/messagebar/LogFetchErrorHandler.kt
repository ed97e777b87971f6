package messagebar

/**
 * Holds no state, so the single INSTANCE serves every fetch.
 */
internal class LogFetchErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Xi.c_2.a.e(error, "Failed to fetch messages: ${error.message}")
    }

    companion object {
        val INSTANCE = LogFetchErrorHandler()
    }
}
