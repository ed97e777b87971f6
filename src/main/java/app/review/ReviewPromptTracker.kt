/*
 * Measures foreground time and playback time in whole seconds and adds them to counters stored in
 * SharedPreferences, skipping kid profiles. Construction registers the tracker with the process
 * lifecycle, so onStart and onStop bracket foreground time. Callers bracket playback with
 * startPlayback and endPlayback, and only plays of at least 1200 seconds are counted. Each end
 * clears its start field, so an end with no matching start records nothing.
 */
package app.review

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import logging.Logger
import preference.PreferenceDelegate
import se.tv4.shared.core.user.UserState
import time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewPromptTracker(
    val context: Context,
    val userSettings: ReviewConfigProvider,
    val clock: Clock,
    val userState: UserState
) : DefaultLifecycleObserver {
    @JvmField
    var activeStartTime: Long? = null

    @JvmField
    var playbackStartTime: Long? = null

    init {
        // LifecycleRegistry brings a new observer up to the current state, so onStart fires here
        // if the process is already started.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Because this is lazy, the file opens on the first delegate access, not in the constructor.
     */
    private val preferences: SharedPreferences by lazy { context.preferencesOf() }

    private var lastReviewRequestDate by PreferenceDelegate(preferences, "last_review_request")
    private var activeStateDuration by PreferenceDelegate(preferences, "active_state_duration")
    private var accumulatedPlaybackDuration by PreferenceDelegate(preferences, "accumulated_playback_duration")

    fun nowSeconds(): Long {
        // Truncating division: 1999 ms becomes 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis())
    }

    /** A playback starts (the player is playing): endPlayback measures from here. */
    fun startPlayback() {
        playbackStartTime = nowSeconds()
    }

    /**
     * Makes sure the recorded durations are on disk (the player screen saves when it pauses): the delegates apply
     * each assignment at once, and a commit, off the main thread, returns once those applied writes are written.
     */
    suspend fun save() {
        withContext(Dispatchers.IO) { preferences.edit().commit() }
    }

    fun endPlayback() {
        val end = nowSeconds()
        val start = playbackStartTime

        if (start != null) {
            // For example, start 1000 and end 2300 give 1300, which is counted; 1199 would not be.
            val seconds = end - start
            if (!userState.isKidProfile()) {
                // Called for every non-kid end that had a start, whatever its length; the returned
                // config is ignored.
                newSession()

                if (seconds >= 1200) {
                    Logger.log("Recorded $seconds seconds of playback.")
                    accumulatedPlaybackDuration += seconds
                }
            }
        }

        // Cleared on every path, so a repeated endPlayback adds nothing.
        playbackStartTime = null
    }

    override fun onStart(owner: LifecycleOwner) {
        activeStartTime = nowSeconds()
    }

    override fun onStop(owner: LifecycleOwner) {
        val end = nowSeconds()
        val start = activeStartTime

        if (start != null) {
            val seconds = end - start
            if (!userState.isKidProfile()) {
                Logger.log("Recorded $seconds seconds of active state.")
                // Unlike playback there is no minimum, so even a 0-second stay is added.
                activeStateDuration += seconds
            }
        }

        activeStartTime = null
    }

    /**
     * Reads `reviewConfig` again on every call rather than caching it.
     */
    fun newSession(): InAppReviewRequirementConfig =
        userSettings.reviewConfig
}
