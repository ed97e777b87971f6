package review

import android.content.SharedPreferences

/**
 * Decides when to ask for an in-app review: after [requiredLaunches] resumes, and at most once
 * per [intervalMillis]. checkConditionAndEnqueue() counts a resume and answers whether the review
 * flow should be requested now (recording the request time when it answers true).
 */
class AppReviewManager(
    private val preferences: SharedPreferences,
    private val requiredLaunches: Int = 5,
    private val intervalMillis: Long = 90L * 24 * 60 * 60 * 1000,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    fun checkConditionAndEnqueue(): Boolean {
        val launches = preferences.getInt(KEY_LAUNCHES, 0) + 1
        val lastRequest = preferences.getLong(KEY_LAST_REQUEST, 0L)
        val now = clock()
        val due = launches >= requiredLaunches && (lastRequest == 0L || now - lastRequest >= intervalMillis)
        preferences.edit().apply {
            putInt(KEY_LAUNCHES, if (due) 0 else launches)
            if (due) putLong(KEY_LAST_REQUEST, now)
        }.apply()
        return due
    }

    companion object {
        const val PREFERENCES_NAME = "in_app_review"
        private const val KEY_LAUNCHES = "launches"
        private const val KEY_LAST_REQUEST = "last_request"
    }
}
