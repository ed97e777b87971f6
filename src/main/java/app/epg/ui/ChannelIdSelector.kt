package app.epg.ui

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

// Picks the channel id out of a channel entry.
val channelIdSelector: (Map.Entry<UserChannel, TvUser?>) -> Any? = { it.key.id }
