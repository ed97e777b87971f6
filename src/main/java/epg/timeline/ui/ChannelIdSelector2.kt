package epg.timeline.ui

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/** Item key for a channel row: the channel's id. */
object ChannelIdSelector2 : (Int, Map.Entry<UserChannel, *>) -> Any {
    /**
     * Lazy lists require unique keys, so channel ids must not repeat.
     */
    override fun invoke(
        index: Int,
        entry: Map.Entry<UserChannel, *>,
    ): Any = entry.key.id
}
