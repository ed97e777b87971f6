package time

import app.media.util.Clock2

/** A wall clock, in milliseconds since the epoch (app.review.ReviewPromptTracker's). [SYSTEM] reads the app's clock, Clock2. */
fun interface Clock {
    fun currentTimeMillis(): Long

    companion object {
        @JvmField
        val SYSTEM = Clock { Clock2.now() }
    }
}
