package se.dalnodex.neo.engine

/** The gross start/end positions (in ms) of an ad (or ad break) to be played. */
internal data class AdInfo(
    val grossStartPositionMs: Long,
    val durationMs: Long,
) {
    /**
     * This is start plus duration, so start 30000 with duration 15000 ends at 45000.
     */
    val grossEndPositionMs: Long

    var totalAdBreakDurations: Long = 0L
    var netPositionMs: Long = 0L
    var played: Boolean = false

    init {
        grossEndPositionMs = grossStartPositionMs.plus(durationMs)
    }
}
