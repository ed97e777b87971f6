package app.epg.ui

import kotlin.jvm.internal.Lambda
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * Returns the id of the channel that is the key of a map entry.
 */
class ChannelIdSelector2(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Serves as the lazy-list key in channel list mode. An entry whose key is not a UserChannel
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = p1 as Map.Entry<*, *>
        return (entry.key as UserChannel).id
    }

    companion object {
        /**
         * One shared instance is enough because the selector holds no state.
         */
        val instance: ChannelIdSelector2 = ChannelIdSelector2(1)
    }
}
