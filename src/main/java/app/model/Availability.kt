package app.model

/**
 * When an episode can be watched, as app.episode.mapping.EpisodeMapper2 decides it: a live stream
 * whose restriction flag is active is on now, any other live restriction is scheduled, otherwise
 * the first VOD publication window counts, and without one there is no availability.
 */
sealed interface Availability

/** The live stream is on now; [active] is the restriction flag that made it so. */
data class LiveNow(val active: Boolean) : Availability

/** A live stream with a restriction that is not active yet. */
data object LiveScheduled : Availability

/** Watchable on demand from [start] to [end] (epoch milliseconds). */
data class AvailabilityWindow(val start: Long, val end: Long) : Availability

/** Neither a live restriction nor a VOD window. */
data object NoAvailability : Availability
