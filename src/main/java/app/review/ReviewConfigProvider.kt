package app.review

import android.content.Context
import android.content.SharedPreferences

/**
 * Gives the in-app review's requirements (ReviewPromptTracker reads them when a playback is recorded): the
 * configuration of this build, [InAppReviewRequirementConfig].
 */
class ReviewConfigProvider {
    val reviewConfig: InAppReviewRequirementConfig = InAppReviewRequirementConfig()
}

/** The in-app review's state file, "In_app_review_state" (private to the app), which the review manager reads too. */
fun Context.preferencesOf(): SharedPreferences = getSharedPreferences("In_app_review_state", Context.MODE_PRIVATE)
