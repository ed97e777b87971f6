package app.epg.ui

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

// Ignores the channel and always yields no result.
object NullResultLambda : (UserChannel?) -> TvUser? {
    /**
     * As an object, one shared instance serves every caller.
     */
    override fun invoke(channel: UserChannel?): TvUser? = null
}
